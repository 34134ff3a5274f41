/*
 * Holds the LAT, LON and HEIGHT children of one COORD element as strings, so a missing child stays
 * null and a non-numeric value is not rejected when it is read.
 */
package com.brasatix.cis.emsi.position.coord;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * One COORD of a POSITION; the numbers stay text until converted.
 */
public class Coord {
	@JacksonXmlProperty( localName = "LAT")
	private String lat;
	@JacksonXmlProperty( localName = "LON")
	private String lon;
	@JacksonXmlProperty( localName = "HEIGHT")
	private String height;
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLon() {
		return lon;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
}
