/*
 * Holds one POSITION element as Jackson reads it from XML. Each child element maps to a field by
 * its local name. The plain values stay strings, and the COORD and ADDRESS children map to arrays
 * of Coord and Address. Nothing is checked or converted here, so any text the element holds is
 * kept as it is.
 */
package com.brasatix.cis.emsi.position;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.position.address.Address;
import com.brasatix.cis.emsi.position.coord.Coord;

/**
 * A POSITION of an EGEO or RGEO: its type (POINT, POLYGON, ...) and coordinates as raw text.
 */
public class Position {
	@JacksonXmlProperty( localName = "LOC_ID")
	private String loc_id;
	@JacksonXmlProperty( localName = "NAME")
	private String name;
	@JacksonXmlProperty( localName = "TYPE")
	private String type;
	@JacksonXmlProperty( localName = "COORDSYS")
	private String coordsys;
	/**
	 * Stays null when the element has no COORD, because the field has no initial value and Jackson
	 * then never calls the setter.
	 */
	@JacksonXmlProperty( localName = "COORD")
	private Coord[] coord;
	/**
	 * Like coord, this is null rather than empty when no ADDRESS is present.
	 */
	@JacksonXmlProperty( localName = "ADDRESS")
	private Address[] address;
	public String getLoc_id() {
		return loc_id;
	}
	public void setLoc_id(String loc_id) {
		this.loc_id = loc_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getCoordsys() {
		return coordsys;
	}
	public void setCoordsys(String coordsys) {
		this.coordsys = coordsys;
	}
	public Coord[] getCoord() {
		return coord;
	}
	public void setCoord(Coord[] coord) {
		this.coord = coord;
	}
	public Address[] getAddress() {
		return address;
	}
	public void setAddress(Address[] address) {
		this.address = address;
	}
}
