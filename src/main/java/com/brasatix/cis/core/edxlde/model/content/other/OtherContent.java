/*
 * Jackson XML bean for a non-XML content block; each of the five child elements maps to a String
 * field, and the class itself does no checks.
 */
package com.brasatix.cis.core.edxlde.model.content.other;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * Non-XML content of a content object: its MIME type, size, digest, URI and the data itself.
 */
public class OtherContent {

	@JacksonXmlProperty(localName = "mimeType")
	private String mimeType;
	/**
	 * Kept as text, so a size is neither parsed nor compared with the length of contentData.
	 */
	@JacksonXmlProperty(localName = "size")
	private String size;
	@JacksonXmlProperty(localName = "digest")
	private String digest;
	@JacksonXmlProperty(localName = "uri")
	private String uri;
	@JacksonXmlProperty(localName = "contentData")
	private String contentData;

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getContentData() {
		return contentData;
	}

	public void setContentData(String contentData) {
		this.contentData = contentData;
	}

	@Override
	public String toString() {
		// Prints contentData in full, so logging this object writes out the whole data.
		return "OtherContent [mimeType=" + mimeType + ", size=" + size + ", digest=" + digest + ", uri=" + uri
				+ ", contentData=" + contentData + "]";
	}
}
