/*
 * Describes one content object for XML binding. It holds a free-text description, three lists of
 * ValueList entries for keywords, originator roles and consumer roles, and single strings for an
 * identifier, a confidentiality marking and a language. Each field maps to the element named in
 * its annotation through the public accessors. There is no validation and no default, so any
 * absent element leaves its field null.
 */
package com.brasatix.cis.core.edxlde.model.content.contentdescriptor;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.valuelist.ValueList;

import java.util.List;

public class ContentDescriptor {
	@JacksonXmlProperty(localName = "contentDescription")
	private String contentDescription;
	/**
	 * The three ValueList lists share one type. Each stays null when its element is absent, and
	 * each getter returns the stored list itself, so changes a caller makes are seen by this
	 * object.
	 */
	@JacksonXmlProperty(localName = "contentKeyword")
	private List<ValueList> contentKeyword;
	@JacksonXmlProperty(localName = "originatorRole")
	private List<ValueList> originatorRole;
	@JacksonXmlProperty(localName = "consumerRole")
	private List<ValueList> consumerRole;
	@JacksonXmlProperty(localName = "contentID")
	private String contentID;
	@JacksonXmlProperty(localName = "confidentiality")
	private String confidentiality;
	@JacksonXmlProperty(localName = "contentLanguage")
	private String contentLanguage;

	public String getContentDescription() {
		return contentDescription;
	}

	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}

	public List<ValueList> getContentKeyword() {
		return contentKeyword;
	}

	public void setContentKeyword(List<ValueList> contentKeyword) {
		this.contentKeyword = contentKeyword;
	}

	public List<ValueList> getOriginatorRole() {
		return originatorRole;
	}

	public void setOriginatorRole(List<ValueList> originatorRole) {
		this.originatorRole = originatorRole;
	}

	public List<ValueList> getConsumerRole() {
		return consumerRole;
	}

	public void setConsumerRole(List<ValueList> consumerRole) {
		this.consumerRole = consumerRole;
	}

	public String getContentID() {
		return contentID;
	}

	public void setContentID(String contentID) {
		this.contentID = contentID;
	}

	public String getConfidentiality() {
		return confidentiality;
	}

	public void setConfidentiality(String confidentiality) {
		this.confidentiality = confidentiality;
	}

	public String getContentLanguage() {
		return contentLanguage;
	}

	public void setContentLanguage(String contentLanguage) {
		this.contentLanguage = contentLanguage;
	}

	/**
	 * Lists all seven fields and relies on each ValueList's own toString for the nested entries.
	 */
	@Override
	public String toString() {
		return "ContentDescriptor [contentDescription=" + contentDescription + ", contentKeyword=" + contentKeyword
				+ ", originatorRole=" + originatorRole + ", consumerRole=" + consumerRole + ", contentID=" + contentID
				+ ", confidentiality=" + confidentiality + ", contentLanguage=" + contentLanguage + "]";
	}
}
