package com.brasatix.cis.emsi.position.address;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

/**
 * One ADDRESS of a POSITION, read from the element's text.
 */
public class Address {
	@JacksonXmlText( value = true)
	private String address;
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
