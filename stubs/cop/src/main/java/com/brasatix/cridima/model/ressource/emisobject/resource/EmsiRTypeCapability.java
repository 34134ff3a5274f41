/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

public class EmsiRTypeCapability {

	private String capability;
	private EmsiRtype rtype;

	public String getCapability() {
		return capability;
	}

	public void setCapability(String capability) {
		this.capability = capability;
	}

	public EmsiRtype getRtype() {
		return rtype;
	}

	public void setRtype(EmsiRtype rtype) {
		this.rtype = rtype;
	}
}
