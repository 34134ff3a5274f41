/*
 * Jackson XML data object for one cgor entry: an id, name, status, creation time and manager, each
 * held as a string and mapped one to one onto the child element of the same name.
 */
package com.brasatix.cis.core.object;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

public class CgorImpl implements Cgor {

	/**
	 * <cgorList>
	 *   <cgor>
	 *     <cgorID>String</cgorID>                  - Unique ID for the cgor
	 *     <cgorName>String</cgorName>
	 *     <cgorStatus>String</cgorStatus>
	 *     <creationTime>String</creationTime>
	 *     <cgorManager>String</cgorManager>
	 *   </cgor>
	 * </cgorList>
	 */

	@JacksonXmlProperty(localName = "cgorID")
	private String cgorID;
	@JacksonXmlProperty(localName = "cgorName")
	private String cgorName;
	@JacksonXmlProperty(localName = "cgorStatus")
	private String cgorStatus;
	/**
	 * Kept as raw text; nothing here parses or checks it as a date.
	 */
	@JacksonXmlProperty(localName = "creationTime")
	private String creationTime;
	@JacksonXmlProperty(localName = "cgorManager")
	private String cgorManager;

	public String getCgorID() {
		return cgorID;
	}

	public void setCgorID(String cgorID) {
		this.cgorID = cgorID;
	}

	public String getCgorName() {
		return cgorName;
	}

	public void setCgorName(String cgorName) {
		this.cgorName = cgorName;
	}

	public String getCgorStatus() {
		return cgorStatus;
	}

	public void setCgorStatus(String cgorStatus) {
		this.cgorStatus = cgorStatus;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public String getCgorManager() {
		return cgorManager;
	}

	public void setCgorManager(String cgorManager) {
		this.cgorManager = cgorManager;
	}
}
