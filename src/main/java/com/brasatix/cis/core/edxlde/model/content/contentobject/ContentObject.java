/*
 * Holds one entry of the payload list: an optional ContentDescriptor plus a ContentXML body and an
 * OtherContent body, each mapped from the like-named child element. The class sets no rule between
 * the two bodies, so either, both or neither may be non-null after reading, and callers must check
 * each one.
 */
package com.brasatix.cis.core.edxlde.model.content.contentobject;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.content.contentdescriptor.ContentDescriptor;
import com.brasatix.cis.core.edxlde.model.content.other.OtherContent;
import com.brasatix.cis.core.edxlde.model.content.xml.ContentXML;

public class ContentObject {

	@JacksonXmlProperty(isAttribute = true, localName = "xlink:type")
	private String type;
	@JacksonXmlProperty(localName = "contentDescriptor")
	private ContentDescriptor contentDescriptor;
	/**
	 * Filled through ContentXML's own deserializer rather than by field-by-field mapping.
	 */
	@JacksonXmlProperty(localName = "contentXML")
	private ContentXML contentXML;
	@JacksonXmlProperty(localName = "otherContent")
	private OtherContent otherContent;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ContentDescriptor getContentDescriptor() {
		return contentDescriptor;
	}

	public void setContentDescriptor(ContentDescriptor contentDescriptor) {
		this.contentDescriptor = contentDescriptor;
	}

	public ContentXML getContentXML() {
		return contentXML;
	}

	public void setContentXML(ContentXML contentXML) {
		this.contentXML = contentXML;
	}

	public OtherContent getOtherContent() {
		return otherContent;
	}

	public void setOtherContent(OtherContent otherContent) {
		this.otherContent = otherContent;
	}

	/**
	 * Leaves out the type attribute.
	 */
	@Override
	public String toString() {
		return "ContentObject [contentDescriptor=" + contentDescriptor + ", contentXML=" + contentXML
				+ ", otherContent=" + otherContent + "]";
	}

}
