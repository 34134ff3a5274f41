/*
 * Jackson XML bean filled from the six child elements of an invitation entry, with getters and
 * setters that only read and write the fields.
 */
package com.brasatix.cis.core.object;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * Maps one cgorInvitation entry: the CGOR an organisation is invited to. Every value is kept as a
 * raw string.
 */
public class CgorInvitationImpl implements CgorInvitation {

	@JacksonXmlProperty(localName = "cgorId")
	private String cgorId;
	@JacksonXmlProperty(localName = "regionId")
	private String regionId;
	/**
	 * Stays text, so nothing here parses it or tells whether the invitation has expired.
	 */
	@JacksonXmlProperty(localName = "expires")
	private String expires;
	/**
	 * The three max values are strings as well; a caller that compares them must parse them and
	 * deal with absent or non-numeric text.
	 */
	@JacksonXmlProperty(localName = "maxAdr")
	private String maxAdr;
	@JacksonXmlProperty(localName = "maxCid")
	private String maxCid;
	@JacksonXmlProperty(localName = "maxSize")
	private String maxSize;

	public String getCgorId() {
		return cgorId;
	}

	public void setCgorId(String cgorId) {
		this.cgorId = cgorId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getExpires() {
		return expires;
	}

	public void setExpires(String expires) {
		this.expires = expires;
	}

	public String getMaxAdr() {
		return maxAdr;
	}

	public void setMaxAdr(String maxAdr) {
		this.maxAdr = maxAdr;
	}

	public String getMaxCid() {
		return maxCid;
	}

	public void setMaxCid(String maxCid) {
		this.maxCid = maxCid;
	}

	public String getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(String maxSize) {
		this.maxSize = maxSize;
	}
}
