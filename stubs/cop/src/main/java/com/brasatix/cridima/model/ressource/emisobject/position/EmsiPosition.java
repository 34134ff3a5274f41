/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.position;

import com.brasatix.cridima.model.ressource.emisobject.event.Emsiegeo;
import java.util.List;

public class EmsiPosition {

	private String id;
	private String name;
	private String type;
	private String coordsys;
	private List<EmsiPositionAddress> address;
	private String geometry;
	private List<EmsiCoord> coord;
	private Emsiegeo egeo;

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

	public List<EmsiPositionAddress> getAddress() {
		return address;
	}

	public void setAddress(List<EmsiPositionAddress> address) {
		this.address = address;
	}

	public String getGeometry() {
		return geometry;
	}

	public void setGeometry(String geometry) {
		this.geometry = geometry;
	}

	public List<EmsiCoord> getCoord() {
		return coord;
	}

	public void setCoord(List<EmsiCoord> coord) {
		this.coord = coord;
	}

	public Emsiegeo getEgeo() {
		return egeo;
	}

	public void setEgeo(Emsiegeo egeo) {
		this.egeo = egeo;
	}
}
