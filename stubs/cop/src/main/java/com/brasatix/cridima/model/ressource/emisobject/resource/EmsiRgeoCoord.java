/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

public class EmsiRgeoCoord {

	private double lat;
	private double lon;
	private double height;
	private EmsiRgeoPosition position;

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public EmsiRgeoPosition getPosition() {
		return position;
	}

	public void setPosition(EmsiRgeoPosition position) {
		this.position = position;
	}
}
