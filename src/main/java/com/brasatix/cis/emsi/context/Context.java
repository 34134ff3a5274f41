/*
 * Holds the values of one XML element for Jackson's XML mapper to fill and write through the
 * getters and setters. The children ID, MODE, MSGTYPE, CREATION, LEVEL, SECLASS, FREETEXT and
 * URGENCY are bound as plain strings, and the ORIGIN child is bound to an Origin object.
 */
package com.brasatix.cis.emsi.context;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.context.origin.Origin;

public class Context {
	@JacksonXmlProperty( localName = "ID")
	private String id;
	@JacksonXmlProperty( localName = "MODE")
	private String mode;
	@JacksonXmlProperty( localName = "MSGTYPE")
	private String msgtype;
	/**
	 * Kept as text: no date format is checked or parsed here.
	 */
	@JacksonXmlProperty( localName = "CREATION")
	private String creation;
	@JacksonXmlProperty( localName = "LEVEL")
	private String level;
	/**
	 * The field, getter and setter all use the name seclas, so Jackson joins them into one
	 * property and reads and writes it under the element name SECLASS.
	 */
	@JacksonXmlProperty( localName = "SECLASS")
	private String seclas;
	@JacksonXmlProperty( localName = "FREETEXT")
	private String freetext;
	@JacksonXmlProperty( localName = "URGENCY")
	private String urgency;
	@JacksonXmlProperty( localName = "ORIGIN")
	private Origin origin;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getMsgtype() {
		return msgtype;
	}
	public void setMsgtype(String type) {
		this.msgtype = type;
	}
	public String getCreation() {
		return creation;
	}
	public void setCreation(String creation) {
		this.creation = creation;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getSeclas() {
		return seclas;
	}
	public void setSeclas(String seclas) {
		this.seclas = seclas;
	}
	public String getFreetext() {
		return freetext;
	}
	public void setFreetext(String freetext) {
		this.freetext = freetext;
	}
	public String getUrgency() {
		return urgency;
	}
	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}
	public Origin getOrigin() {
		return origin;
	}
	public void setOrigin(Origin origin) {
		this.origin = origin;
	}
}
