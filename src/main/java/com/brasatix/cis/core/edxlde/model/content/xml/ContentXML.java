/*
 * Holds the body of a contentXML element as two strings, one for the embedded content and one for
 * a key content value.
 */
package com.brasatix.cis.core.edxlde.model.content.xml;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.brasatix.cis.core.jakson.XMLContentDeserializer;

/**
 * Jackson builds this type through XMLContentDeserializer instead of matching fields by name, so
 * the fields need no XML annotations for reading.
 */
@JsonDeserialize(using = XMLContentDeserializer.class)
public class ContentXML {
	private String embeddedXMLContent;
	private String keyXMLContent;
	
	public ContentXML() {
	}
	
	public ContentXML(String embeddedXMLContent, String keyXMLContent) {
		super();
		this.embeddedXMLContent = embeddedXMLContent;
		this.keyXMLContent = keyXMLContent;
	}



	public String getEmbeddedXMLContent() {
		return embeddedXMLContent;
	}

	public void setEmbeddedXMLContent(String embeddedXMLContent) {
		this.embeddedXMLContent = embeddedXMLContent;
	}

	public String getKeyXMLContent() {
		return keyXMLContent;
	}

	public void setKeyXMLContent(String keyXMLContent) {
		this.keyXMLContent = keyXMLContent;
	}
	
	@Override
	public String toString() {
		return "ContentXML [embeddedXMLContent=" + embeddedXMLContent + ", keyXMLContent=" + keyXMLContent + "]";
	}
}
