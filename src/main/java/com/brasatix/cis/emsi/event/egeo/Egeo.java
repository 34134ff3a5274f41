/*
 * Jackson XML bean for one EGEO child: five text values and a nested Position, each read and
 * written only through its plain getter and setter.
 */
package com.brasatix.cis.emsi.event.egeo;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.position.Position;

/**
 * One EGEO element of an EVENT: a geographic element of the event and its position.
 */
public class Egeo {
	/**
	 * The Java name datetime differs from the element name DATIME; only the annotation links them,
	 * so it must stay if the field is renamed.
	 */
	@JacksonXmlProperty( localName = "DATIME")
	private String datetime;
	@JacksonXmlProperty( localName = "TYPE")
	private String type;
	@JacksonXmlProperty( localName = "FREETEXT")
	private String freetext;
	@JacksonXmlProperty( localName = "ID")
	private String id;
	@JacksonXmlProperty( localName = "STATUS")
	private String status;
	/**
	 * Mapped as a nested object rather than text, so the children of POSITION fill a Position
	 * instance.
	 */
	@JacksonXmlProperty( localName = "POSITION")
	private Position position;
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getFreetext() {
		return freetext;
	}
	public void setFreetext(String freetext) {
		this.freetext = freetext;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Position getPosition() {
		return position;
	}
	public void setPosition(Position position) {
		this.position = position;
	}
}
