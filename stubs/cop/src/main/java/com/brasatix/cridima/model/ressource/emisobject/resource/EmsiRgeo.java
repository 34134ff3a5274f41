/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

import java.sql.Timestamp;

public class EmsiRgeo {

	private Timestamp datime;
	private String type;
	private String freetext;
	private String id;
	private EmsiResource resource;
	private EmsiRgeoPosition position;

	public Timestamp getDatime() {
		return datime;
	}

	public void setDatime(Timestamp datime) {
		this.datime = datime;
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

	public EmsiResource getResource() {
		return resource;
	}

	public void setResource(EmsiResource resource) {
		this.resource = resource;
	}

	public EmsiRgeoPosition getPosition() {
		return position;
	}

	public void setPosition(EmsiRgeoPosition position) {
		this.position = position;
	}
}
