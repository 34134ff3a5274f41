/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource;

public class Alert {

	private String identifier;
	private String sender;
	private String sent;
	private String status;
	private String msgType;
	private String scope;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSent() {
		return sent;
	}

	public void setSent(String sent) {
		this.sent = sent;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
