/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

import java.util.List;

public class EmsiRgeoPosition {

	private String id;
	private String name;
	private String type;
	private String coordsys;
	private List<EmsiRgeoPositionAddress> address;
	private String geometry;
	private List<EmsiRgeoCoord> coord;
	private EmsiRgeo rgeo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public List<EmsiRgeoPositionAddress> getAddress() {
		return address;
	}

	public void setAddress(List<EmsiRgeoPositionAddress> address) {
		this.address = address;
	}

	public String getGeometry() {
		return geometry;
	}

	public void setGeometry(String geometry) {
		this.geometry = geometry;
	}

	public List<EmsiRgeoCoord> getCoord() {
		return coord;
	}

	public void setCoord(List<EmsiRgeoCoord> coord) {
		this.coord = coord;
	}

	public EmsiRgeo getRgeo() {
		return rgeo;
	}

	public void setRgeo(EmsiRgeo rgeo) {
		this.rgeo = rgeo;
	}
}
