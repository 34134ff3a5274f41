/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.event;

public class EmsiETypeLocType {

	private String locType;
	private EmsiEtype etype;

	public String getLocType() {
		return locType;
	}

	public void setLocType(String locType) {
		this.locType = locType;
	}

	public EmsiEtype getEtype() {
		return etype;
	}

	public void setEtype(EmsiEtype etype) {
		this.etype = etype;
	}
}
