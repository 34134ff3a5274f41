/*
 * Holds one XML element's event data for Jackson's XML mapper. Each field is tied by
 * @JacksonXmlProperty to an upper-case child element, most of them as raw strings, with ETYPE
 * bound to an EType object and EGEO to an array of Egeo objects. The getters and setters only
 * store and return the fields, so no value is checked, trimmed or converted.
 */
package com.brasatix.cis.emsi.event;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.event.egeo.Egeo;
import com.brasatix.cis.emsi.event.etype.EType;

public class Event {
	@JacksonXmlProperty( localName = "ID")
	private String id;
	@JacksonXmlProperty( localName = "NAME")
	private String name;
	/**
	 * The accessor names keep the underscore, so Jackson derives the property name main_event_id
	 * from them, matching the field and its element name MAIN_EVENT_ID; the same holds for the
	 * other underscored fields.
	 */
	@JacksonXmlProperty( localName = "MAIN_EVENT_ID")
	private String main_event_id;
	@JacksonXmlProperty( localName = "SOURCE")
	private String source;
	@JacksonXmlProperty( localName = "SCALE")
	private String scale;
	@JacksonXmlProperty( localName = "CERTAINTY")
	private String certainty;
	/**
	 * The three date-time values stay as the received text, so any comparison or ordering must
	 * parse them first.
	 */
	@JacksonXmlProperty( localName = "DECL_DATIME")
	private String decl_datime;
	@JacksonXmlProperty( localName = "OCC_DATIME")
	private String occ_datime;
	@JacksonXmlProperty( localName = "OBS_DATIME")
	private String obs_datime;
	@JacksonXmlProperty( localName = "STATUS")
	private String status;
	@JacksonXmlProperty( localName = "RISK_ASSESSMNT")
	private String risk_assessmnt;
	@JacksonXmlProperty( localName = "CAUSE")
	private String cause;
	@JacksonXmlProperty( localName = "FREETEXT")
	private String freetext;
	@JacksonXmlProperty( localName = "ETYPE")
	private EType etype;
	@JacksonXmlProperty( localName = "EGEO")
	private Egeo[] egeo;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMain_event_id() {
		return main_event_id;
	}
	public void setMain_event_id(String main_event_id) {
		this.main_event_id = main_event_id;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getScale() {
		return scale;
	}
	public void setScale(String scale) {
		this.scale = scale;
	}
	public String getCertainty() {
		return certainty;
	}
	public void setCertainty(String certainty) {
		this.certainty = certainty;
	}
	public String getDecl_datime() {
		return decl_datime;
	}
	public void setDecl_datime(String decl_datime) {
		this.decl_datime = decl_datime;
	}
	public String getOcc_datime() {
		return occ_datime;
	}
	public void setOcc_datime(String occ_datime) {
		this.occ_datime = occ_datime;
	}
	public String getObs_datime() {
		return obs_datime;
	}
	public void setObs_datime(String obs_datime) {
		this.obs_datime = obs_datime;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRisk_assessmnt() {
		return risk_assessmnt;
	}
	public void setRisk_assessmnt(String risk_assessmnt) {
		this.risk_assessmnt = risk_assessmnt;
	}
	public String getCause() {
		return cause;
	}
	public void setCause(String cause) {
		this.cause = cause;
	}
	public String getFreetext() {
		return freetext;
	}
	public void setFreetext(String freetext) {
		this.freetext = freetext;
	}
	public EType getEtype() {
		return etype;
	}
	public void setEtype(EType etype) {
		this.etype = etype;
	}
	/**
	 * Returns the same array the setter stored, so changing its elements changes this Event.
	 */
	public Egeo[] getEgeo() {
		return egeo;
	}
	public void setEgeo(Egeo[] egeo) {
		this.egeo = egeo;
	}
}
