/*
 * Wraps the payload of a distribution as a type attribute plus a list of ContentObject entries
 * mapped from contentObject.
 */
package com.brasatix.cis.core.edxlde.model.content;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.content.contentobject.ContentObject;

import java.util.List;

public class Content {
	@JacksonXmlProperty(isAttribute = true, localName = "xlink:type")
	private String type;
	/**
	 * Stays null rather than empty when no contentObject element is read, and the getter hands out
	 * this same list, so a caller's edits show up here.
	 */
	@JacksonXmlProperty(localName = "contentObject")
	private List<ContentObject> contentObject;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<ContentObject> getContentObject() {
		return contentObject;
	}

	public void setContentObject(List<ContentObject> contentObject) {
		this.contentObject = contentObject;
	}
	
	/**
	 * Leaves out the type attribute.
	 */
	@Override
	public String toString() {
		return "Content [contentObject=" + contentObject + "]";
	}
}
