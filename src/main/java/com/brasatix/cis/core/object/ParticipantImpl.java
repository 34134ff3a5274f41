package com.brasatix.cis.core.object;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * Maps one participant of a CGOR: the name of the participating organisation.
 */
public class ParticipantImpl implements Participant {

	@JacksonXmlProperty(localName = "name")
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
