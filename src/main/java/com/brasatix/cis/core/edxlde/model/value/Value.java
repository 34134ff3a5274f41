/*
 * Jackson XML bean whose single field takes the element's text, not a child element, so the whole
 * text becomes value.
 */
package com.brasatix.cis.core.edxlde.model.value;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

/**
 * Mapping of one ct:Value element: its text.
 */
public class Value {

	@JacksonXmlText
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "Value [value=" + value + "]";
	}
}
