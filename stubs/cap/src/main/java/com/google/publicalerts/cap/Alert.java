/*
 * Stand-in for Google's CAP library (com.google.publicalerts.cap), which is not on Maven Central:
 * the CAP 1.2 alert with the fields this project reads and writes.
 */
package com.google.publicalerts.cap;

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
