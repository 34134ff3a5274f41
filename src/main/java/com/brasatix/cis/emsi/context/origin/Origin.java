/*
 * Jackson XML bean mapping the ORG_ID, USER_ID and NAME children to three strings; an absent child
 * leaves its field null.
 */
package com.brasatix.cis.emsi.context.origin;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * The ORIGIN block of a CONTEXT: who sent the message.
 */
public class Origin {
	@JacksonXmlProperty( localName = "ORG_ID")
	private String org_id;
	@JacksonXmlProperty( localName = "USER_ID")
	private String user_id;
	@JacksonXmlProperty( localName = "NAME")
	private String name;
	public String getOrg_id() {
		return org_id;
	}
	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
