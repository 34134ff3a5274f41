package com.brasatix.cis.emsi.event.etype.actor;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

/**
 * One ACTOR code of an ETYPE, read from the element's text.
 */
public class Actor {
	@JacksonXmlText( value = true)
	private String actor;
	public String getActor() {
		return actor;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
}
