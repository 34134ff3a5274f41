/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.event;

import java.util.List;

public class EmsiEtype {

	private String env;
	private List<EmsiETypeActor> actor;
	private List<EmsiETypeCategory> category;
	private List<EmsiETypeLocType> locType;
	private EmsiEvent event;

	public String getEnv() {
		return env;
	}

	public void setEnv(String env) {
		this.env = env;
	}

	public List<EmsiETypeActor> getActor() {
		return actor;
	}

	public void setActor(List<EmsiETypeActor> actor) {
		this.actor = actor;
	}

	public List<EmsiETypeCategory> getCategory() {
		return category;
	}

	public void setCategory(List<EmsiETypeCategory> category) {
		this.category = category;
	}

	public List<EmsiETypeLocType> getLocType() {
		return locType;
	}

	public void setLocType(List<EmsiETypeLocType> locType) {
		this.locType = locType;
	}

	public EmsiEvent getEvent() {
		return event;
	}

	public void setEvent(EmsiEvent event) {
		this.event = event;
	}
}
