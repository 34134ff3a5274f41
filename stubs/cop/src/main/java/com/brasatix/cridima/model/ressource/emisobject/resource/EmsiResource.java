/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.resource;

import com.brasatix.cridima.model.ressource.emisobject.EmsiObject;
import java.util.List;

public class EmsiResource {

	public enum StatusEnum {
		AVAILB, UNAV, MAINTC, RESRVD, VIRTUAL, IN_USE, IN_USE_MOBILE, IN_USE_ON_SCENE
	}

	private String id;
	private String org_id;
	private String name;
	private String freetext;
	private double quantity;
	private String um;
	private StatusEnum status;
	private String nationality;
	private List<EmsiRtype> rtype;
	private List<EmsiRgeo> rgeo;
	private EmsiObject tsoObject;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrg_id() {
		return org_id;
	}

	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFreetext() {
		return freetext;
	}

	public void setFreetext(String freetext) {
		this.freetext = freetext;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public String getUm() {
		return um;
	}

	public void setUm(String um) {
		this.um = um;
	}

	public StatusEnum getStatus() {
		return status;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public List<EmsiRtype> getRtype() {
		return rtype;
	}

	public void setRtype(List<EmsiRtype> rtype) {
		this.rtype = rtype;
	}

	public List<EmsiRgeo> getRgeo() {
		return rgeo;
	}

	public void setRgeo(List<EmsiRgeo> rgeo) {
		this.rgeo = rgeo;
	}

	public EmsiObject getTsoObject() {
		return tsoObject;
	}

	public void setTsoObject(EmsiObject tsoObject) {
		this.tsoObject = tsoObject;
	}
}
