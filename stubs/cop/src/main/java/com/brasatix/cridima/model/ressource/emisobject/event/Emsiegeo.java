/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.event;

import com.brasatix.cridima.model.ressource.emisobject.position.EmsiPosition;
import java.sql.Timestamp;

public class Emsiegeo {

	public enum EGeoStatusEnum {
		PLANNED, IN_PLACE, GONE
	}

	private Timestamp datime;
	private String type;
	private String freetext;
	private String id;
	private EGeoStatusEnum status;
	private EmsiEvent event;
	private EmsiPosition position;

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

	public EGeoStatusEnum getStatus() {
		return status;
	}

	public void setStatus(EGeoStatusEnum status) {
		this.status = status;
	}

	public EmsiEvent getEvent() {
		return event;
	}

	public void setEvent(EmsiEvent event) {
		this.event = event;
	}

	public EmsiPosition getPosition() {
		return position;
	}

	public void setPosition(EmsiPosition position) {
		this.position = position;
	}
}
