/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

public class EmsiRTypeCharacteristics {

	private String characteristics;
	private EmsiRtype rtype;

	public String getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(String characteristics) {
		this.characteristics = characteristics;
	}

	public EmsiRtype getRtype() {
		return rtype;
	}

	public void setRtype(EmsiRtype rtype) {
		this.rtype = rtype;
	}
}
