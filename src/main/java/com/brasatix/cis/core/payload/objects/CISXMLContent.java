/*
 * Holds a payload as plain mutable properties: embedded XML, key XML, translated XML, a list of
 * JSON fragments and cgorName. Jackson XML writes and reads the object under the root element
 * CISXMLContent.
 */
package com.brasatix.cis.core.payload.objects;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import com.brasatix.cis.core.payload.CISPayload;

import java.util.List;

@JacksonXmlRootElement(localName = "CISXMLContent")
public class CISXMLContent implements CISPayload {

	/**
	 * The annotation fixes the element name; unannotated fields take the name Jackson derives from
	 * their getter and setter.
	 */
	@JacksonXmlProperty(localName = "embeddedXMLContent")
	private String embeddedXMLContent;

	@JacksonXmlProperty(localName = "keyXMLContent")
	private String keyXMLContent;

	/**
	 * No annotation, so the element name follows the getter, translatetXMLContent.
	 */
	private String translatetXMLContent;

	/**
	 * Stays null until the setter runs, since no list is created here.
	 */
	private List<String> jsonTranslationFragments;

	private String cgorName;

	/**
	 * 
	 * @return get the embedded XML Content
	 */
	public String getEmbeddedXMLContent() {
		return this.embeddedXMLContent;
	}

	/**
	 * Set the embedded XML Content.
	 * 
	 * @param embeddedXMLContent
	 */
	public void setEmbeddedXMLContent(String embeddedXMLContent) {
		this.embeddedXMLContent = embeddedXMLContent;
	}

	public String getKeyXMLContent() {
		return keyXMLContent;
	}

	public void setKeyXMLContent(String keyXMLContent) {
		this.keyXMLContent = keyXMLContent;
	}

	public String getTranslatetXMLContent() {
		return translatetXMLContent;
	}

	public void setTranslatetXMLContent(String translatetXMLContent) {
		this.translatetXMLContent = translatetXMLContent;
	}

	public List<String> getJsonTranslationFragments() {
		return jsonTranslationFragments;
	}

	public void setJsonTranslationFragments(List<String> jsonTranslationFragments) {
		this.jsonTranslationFragments = jsonTranslationFragments;
	}

	public String getCgorName() {
		return cgorName;
	}

	public void setCgorName(String cgorName) {
		this.cgorName = cgorName;
	}

}
