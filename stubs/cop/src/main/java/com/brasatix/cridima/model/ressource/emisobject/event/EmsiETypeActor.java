/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.event;

public class EmsiETypeActor {

	private String actor;
	private EmsiEtype etype;

	public String getActor() {
		return actor;
	}

	public void setActor(String actor) {
		this.actor = actor;
	}

	public EmsiEtype getEtype() {
		return etype;
	}

	public void setEtype(EmsiEtype etype) {
		this.etype = etype;
	}
}
