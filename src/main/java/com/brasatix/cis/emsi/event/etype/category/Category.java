package com.brasatix.cis.emsi.event.etype.category;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

/**
 * One CATEGORY code of an ETYPE, read from the element's text.
 */
public class Category {
	@JacksonXmlText( value = true)
	private String category;
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
}
