/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.context;

import java.sql.Timestamp;

public class EmsiContext {

	public enum modeEnum {
		ACTUAL, EXERCS, SYSTEM, TEST
	}

	public enum msgTypeEnum {
		ACK, ALERT, CANCEL, ERROR, UPDATE
	}

	public enum LevelEnum {
		STRTGC, OPR, TACTCL
	}

	public enum SeclassEnum {
		CONFID, RESTRC, SECRET, TOPSRT, UNCLAS, UNMARK
	}

	public enum UrgencyEnum {
		URGENT, NOT_URGENT
	}

	private String id;
	private modeEnum mode;
	private Timestamp creation;
	private msgTypeEnum msgType;
	private LevelEnum level;
	private SeclassEnum seclass;
	private UrgencyEnum urgency;
	private String freetext;
	private EmsiOrigin origin;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public modeEnum getMode() {
		return mode;
	}

	public void setMode(modeEnum mode) {
		this.mode = mode;
	}

	public Timestamp getCreation() {
		return creation;
	}

	public void setCreation(Timestamp creation) {
		this.creation = creation;
	}

	public msgTypeEnum getMsgType() {
		return msgType;
	}

	public void setMsgType(msgTypeEnum msgType) {
		this.msgType = msgType;
	}

	public LevelEnum getLevel() {
		return level;
	}

	public void setLevel(LevelEnum level) {
		this.level = level;
	}

	public SeclassEnum getSeclass() {
		return seclass;
	}

	public void setSeclass(SeclassEnum seclass) {
		this.seclass = seclass;
	}

	public UrgencyEnum getUrgency() {
		return urgency;
	}

	public void setUrgency(UrgencyEnum urgency) {
		this.urgency = urgency;
	}

	public String getFreetext() {
		return freetext;
	}

	public void setFreetext(String freetext) {
		this.freetext = freetext;
	}

	public EmsiOrigin getOrigin() {
		return origin;
	}

	public void setOrigin(EmsiOrigin origin) {
		this.origin = origin;
	}
}
