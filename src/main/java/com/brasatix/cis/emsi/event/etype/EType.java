/*
 * Jackson XML bean for the ETYPE block: three repeatable codes become arrays of Category, Actor
 * and Loctype, while ENV is a single string.
 */
package com.brasatix.cis.emsi.event.etype;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.event.etype.actor.Actor;
import com.brasatix.cis.emsi.event.etype.category.Category;
import com.brasatix.cis.emsi.event.etype.loctype.Loctype;

/**
 * The ETYPE block of an EVENT; the repeated codes stay null when absent.
 */
public class EType {
	/**
	 * Entries follow the order of the CATEGORY elements; the getters return the arrays themselves,
	 * not copies, so edits through them change this object.
	 */
	@JacksonXmlProperty( localName = "CATEGORY")
	private Category[] category;
	@JacksonXmlProperty( localName = "ACTOR")
	private Actor[] actor;
	@JacksonXmlProperty( localName = "LOCTYPE")
	private Loctype[] loctype;
	@JacksonXmlProperty( localName = "ENV")
	private String env;
	public Category[] getCategory() {
		return category;
	}
	public void setCategory(Category[] category) {
		this.category = category;
	}
	public Actor[] getActor() {
		return actor;
	}
	public void setActor(Actor[] actor) {
		this.actor = actor;
	}
	public Loctype[] getLoctype() {
		return loctype;
	}
	public void setLoctype(Loctype[] loctype) {
		this.loctype = loctype;
	}
	public String getEnv() {
		return env;
	}
	public void setEnv(String env) {
		this.env = env;
	}
}
