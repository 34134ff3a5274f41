/*
 * Binds an element's text content, not a child element, to one string through @JacksonXmlText.
 */
package com.brasatix.cis.emsi.event.etype.loctype;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

public class Loctype {
	@JacksonXmlText( value = true)
	private String loctype;

	public String getLoctype() {
		return loctype;
	}

	public void setLoctype(String loctype) {
		this.loctype = loctype;
	}
}
