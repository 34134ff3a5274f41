package com.brasatix.cis.emsi.resource.rtype.capabilities;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

/**
 * One CAPABILITY code of an RTYPE, read from the element's text.
 */
public class Capabilities {
	@JacksonXmlText( value = true)
	private String capabilities;
	public String getCapabilities() {
		return capabilities;
	}
	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
	}
}
