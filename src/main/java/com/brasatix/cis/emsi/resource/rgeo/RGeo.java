/*
 * Maps one RGEO child of a RESOURCE by local name. DATIME, TYPE, FREETEXT and ID stay strings, and
 * the single POSITION child becomes a Position holding its own coordinates and addresses.
 */
package com.brasatix.cis.emsi.resource.rgeo;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.position.Position;

/**
 * One RGEO element of a RESOURCE: where the resource is.
 */
public class RGeo {
	/**
	 * The time is kept as unparsed text. Its format is not checked here, so a malformed value only
	 * fails at the point where some caller parses it.
	 */
	@JacksonXmlProperty( localName = "DATIME")
	private String daTime;
	@JacksonXmlProperty( localName = "TYPE")
	private String type;
	@JacksonXmlProperty( localName = "FREETEXT")
	private String freetext;
	@JacksonXmlProperty( localName = "ID")
	private String id;
	/**
	 * One Position object, not an array; null when the RGEO has no POSITION child.
	 */
	@JacksonXmlProperty( localName = "POSITION")
	private Position position;
	public String getDaTime() {
		return daTime;
	}
	public void setDaTime(String daTime) {
		this.daTime = daTime;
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
	public Position getPosition() {
		return position;
	}
	public void setPosition(Position position) {
		this.position = position;
	}
}
