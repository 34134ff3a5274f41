package com.brasatix.cis.core.payload.objects;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import com.brasatix.cis.core.payload.CISPayload;

import java.util.List;

/**
 * The Class CISXMLContent represents the wrapped XML content for the CIS library.
 */
@JacksonXmlRootElement(localName="CISXMLContent")
public class CISXMLContent implements CISPayload {

	/**
	 * The localName values fix the XML element names; the Java field names can change without
	 * altering serialized documents.
	 */
	@JacksonXmlProperty(localName="embeddedXMLContent")
	private String embeddedXMLContent;
	
	@JacksonXmlProperty(localName="keyXMLContent")
	private String keyXMLContent;
	
	/**
	 * No annotation here, so Jackson derives the element name "translatetXMLContent" from the
	 * getter and setter; renaming them changes the XML.
	 */
	private String translatetXMLContent;
	
	/**
	 * Also mapped by its property name; the fragments are held as plain strings and are not parsed
	 * here.
	 */
	private List<String> jsonTranslationFragments;
	
	/**
	 * Gets the embedded xml content.
	 *
	 * @return the embedded xml content
	 */
	public String getEmbeddedXMLContent() {
		return embeddedXMLContent;
	}
	
	/**
	 * Sets the embedded xml content.
	 *
	 * @param embeddedXMLContent the new embedded xml content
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
	

}
