/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.event;

import java.sql.Timestamp;
import java.util.List;

public class EmsiEvent {

	public enum SourceEnum {
		COMFOR, HUMDED, HUMOBS, SENSOR
	}

	public enum StatusEnum {
		COM, IPR, NST, STOP
	}

	public enum RiskEnum {
		INCREA, DECREA, STABLE
	}

	public enum CauseEnum {
		ACC, DEL, NAT
	}

	private String id;
	private String name;
	private String main_Event_Id;
	private SourceEnum source;
	private Integer scale;
	private Integer certainty;
	private Timestamp decl_Datime;
	private Timestamp occ_Datime;
	private Timestamp obs_Datime;
	private StatusEnum status;
	private RiskEnum risk_Assessmnt;
	private CauseEnum cause;
	private String freetext;
	private EmsiEtype etype;
	private List<Emsiegeo> egeo;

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

	public String getMain_Event_Id() {
		return main_Event_Id;
	}

	public void setMain_Event_Id(String main_Event_Id) {
		this.main_Event_Id = main_Event_Id;
	}

	public SourceEnum getSource() {
		return source;
	}

	public void setSource(SourceEnum source) {
		this.source = source;
	}

	public Integer getScale() {
		return scale;
	}

	public void setScale(Integer scale) {
		this.scale = scale;
	}

	public Integer getCertainty() {
		return certainty;
	}

	public void setCertainty(Integer certainty) {
		this.certainty = certainty;
	}

	public Timestamp getDecl_Datime() {
		return decl_Datime;
	}

	public void setDecl_Datime(Timestamp decl_Datime) {
		this.decl_Datime = decl_Datime;
	}

	public Timestamp getOcc_Datime() {
		return occ_Datime;
	}

	public void setOcc_Datime(Timestamp occ_Datime) {
		this.occ_Datime = occ_Datime;
	}

	public Timestamp getObs_Datime() {
		return obs_Datime;
	}

	public void setObs_Datime(Timestamp obs_Datime) {
		this.obs_Datime = obs_Datime;
	}

	public StatusEnum getStatus() {
		return status;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public RiskEnum getRisk_Assessmnt() {
		return risk_Assessmnt;
	}

	public void setRisk_Assessmnt(RiskEnum risk_Assessmnt) {
		this.risk_Assessmnt = risk_Assessmnt;
	}

	public CauseEnum getCause() {
		return cause;
	}

	public void setCause(CauseEnum cause) {
		this.cause = cause;
	}

	public String getFreetext() {
		return freetext;
	}

	public void setFreetext(String freetext) {
		this.freetext = freetext;
	}

	public EmsiEtype getEtype() {
		return etype;
	}

	public void setEtype(EmsiEtype etype) {
		this.etype = etype;
	}

	public List<Emsiegeo> getEgeo() {
		return egeo;
	}

	public void setEgeo(List<Emsiegeo> egeo) {
		this.egeo = egeo;
	}
}
