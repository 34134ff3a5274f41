/*
 * Maps one RESOURCE element onto fields by local name, with no checks. Scalar children stay
 * strings. The repeated RTYPE and RGEO children map to arrays of RType and RGeo, and those in turn
 * hold Capabilities, Characteristics and Position objects. Callers must handle null for any child
 * that is absent, arrays included.
 */
package com.brasatix.cis.emsi.resource;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.resource.rgeo.RGeo;
import com.brasatix.cis.emsi.resource.rtype.RType;

/**
 * One RESOURCE element of an EMSI message.
 */
public class Resource {
	@JacksonXmlProperty( localName = "ID")
	private String id;
	@JacksonXmlProperty( localName = "ORG_ID")
	private String org_id;
	@JacksonXmlProperty( localName = "NAME")
	private String name;
	@JacksonXmlProperty( localName = "FREETEXT")
	private String freetext;
	/**
	 * Kept as text, so a fractional quantity such as 1.5 arrives unchanged and it is left to the
	 * reader to parse it.
	 */
	@JacksonXmlProperty( localName = "QUANTITY")
	private String quantity;
	@JacksonXmlProperty( localName = "UM")
	private String um;
	/**
	 * Raw status code; it is not matched against any enum here, so an unknown value is kept as it
	 * is.
	 */
	@JacksonXmlProperty( localName = "STATUS")
	private String status;
	@JacksonXmlProperty( localName = "NATIONALITY")
	private String nationality;
	/**
	 * Null, not empty, when the RESOURCE has no RTYPE child.
	 */
	@JacksonXmlProperty( localName = "RTYPE")
	private RType[] rtype;
	@JacksonXmlProperty( localName = "RGEO")
	private RGeo[] rgeo;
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
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getUm() {
		return um;
	}
	public void setUm(String um) {
		this.um = um;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public RType[] getRtype() {
		return rtype;
	}
	public void setRtype(RType[] rtype) {
		this.rtype = rtype;
	}
	public RGeo[] getRgeo() {
		return rgeo;
	}
	public void setRgeo(RGeo[] rgeo) {
		this.rgeo = rgeo;
	}
}
