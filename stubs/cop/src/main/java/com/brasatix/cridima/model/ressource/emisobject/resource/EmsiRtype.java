/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

import java.util.List;

public class EmsiRtype {

	private String rtypeclass;
	private List<EmsiRTypeCapability> capability;
	private List<EmsiRTypeCharacteristics> characteristics;
	private EmsiResource resource;

	public String getRtypeclass() {
		return rtypeclass;
	}

	public void setRtypeclass(String rtypeclass) {
		this.rtypeclass = rtypeclass;
	}

	public List<EmsiRTypeCapability> getCapability() {
		return capability;
	}

	public void setCapability(List<EmsiRTypeCapability> capability) {
		this.capability = capability;
	}

	public List<EmsiRTypeCharacteristics> getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(List<EmsiRTypeCharacteristics> characteristics) {
		this.characteristics = characteristics;
	}

	public EmsiResource getResource() {
		return resource;
	}

	public void setResource(EmsiResource resource) {
		this.resource = resource;
	}
}
