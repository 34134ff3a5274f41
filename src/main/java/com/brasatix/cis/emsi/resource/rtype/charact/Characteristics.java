package com.brasatix.cis.emsi.resource.rtype.charact;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

/**
 * One CHARACTERISTICS code of an RTYPE, read from the element's text.
 */
public class Characteristics {
	@JacksonXmlText( value = true)
	private String characteristics;
	public String getCharacteristics() {
		return characteristics;
	}
	public void setCharacteristics(String characteristics) {
		this.characteristics = characteristics;
	}
}
