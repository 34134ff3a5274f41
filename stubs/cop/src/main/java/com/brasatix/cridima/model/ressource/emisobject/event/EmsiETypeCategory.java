/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.event;

public class EmsiETypeCategory {

	private String category;
	private EmsiEtype etype;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public EmsiEtype getEtype() {
		return etype;
	}

	public void setEtype(EmsiEtype etype) {
		this.etype = etype;
	}
}
