/*
 * Holds the root element of a distribution message as a plain Jackson XML bean. Scalar header
 * values sit directly on it, addressing and classification hang off one Descriptor, and the
 * payload hangs off one Content. Jackson reads and writes each field through the public getters
 * and setters, under the local name in its annotation. Nothing is checked or defaulted, so any
 * element missing from the input leaves its field null.
 */
package com.brasatix.cis.core.edxlde.model;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import com.brasatix.cis.core.edxlde.model.content.Content;
import com.brasatix.cis.core.edxlde.model.descriptor.Descriptor;

import java.util.Date;

/**
 * Makes this class the XML document root, named edxlDistribution, when Jackson XML writes it.
 */
@JacksonXmlRootElement(localName = "edxlDistribution")
public class EDXLDistribution implements EDXLDistributionElement {
	/**
	 * Read and written as an attribute whose name is the literal xlink:type, not as a child
	 * element.
	 */
	@JacksonXmlProperty(isAttribute = true, localName = "xlink:type")
	private String type;
	@JacksonXmlProperty(localName = "distributionID")
	private String distributionID;
	@JacksonXmlProperty(localName = "senderID")
	private String senderID;
	/**
	 * Date is mutable, and the accessors store and return the same instance, so changing a Date
	 * obtained here changes this object.
	 */
	@JacksonXmlProperty(localName = "dateTimeSent")
	private Date dateTimeSent;
	@JacksonXmlProperty(localName = "dateTimeExpires")
	private Date dateTimeExpires;
	@JacksonXmlProperty(localName = "distributionStatus")
	private String distributionStatus;
	@JacksonXmlProperty(localName = "distributionKind")
	private String distributionKind;
	@JacksonXmlProperty(localName = "descriptor")
	private Descriptor descriptor;
	@JacksonXmlProperty(localName = "content")
	private Content content;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDistributionID() {
		return distributionID;
	}

	public void setDistributionID(String distributionID) {
		this.distributionID = distributionID;
	}

	public String getSenderID() {
		return senderID;
	}

	public void setSenderID(String senderID) {
		this.senderID = senderID;
	}

	public Date getDateTimeSent() {
		return dateTimeSent;
	}

	public void setDateTimeSent(Date dateTimeSent) {
		this.dateTimeSent = dateTimeSent;
	}

	public Date getDateTimeExpires() {
		return dateTimeExpires;
	}

	public void setDateTimeExpires(Date dateTimeExpires) {
		this.dateTimeExpires = dateTimeExpires;
	}

	public String getDistributionStatus() {
		return distributionStatus;
	}

	public void setDistributionStatus(String distributionStatus) {
		this.distributionStatus = distributionStatus;
	}

	public String getDistributionKind() {
		return distributionKind;
	}

	public void setDistributionKind(String distributionKind) {
		this.distributionKind = distributionKind;
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(Descriptor descriptor) {
		this.descriptor = descriptor;
	}

	public Content getContent() {
		return content;
	}

	public void setContent(Content content) {
		this.content = content;
	}
	
	/**
	 * Covers every field and calls toString on the nested Descriptor and Content, so the output
	 * grows with the whole message tree.
	 */
	@Override
	public String toString() {
		return "EDXLDistribution [type=" + type + ", distributionID=" + distributionID + ", senderID=" + senderID
				+ ", dateTimeSent=" + dateTimeSent + ", dateTimeExpires=" + dateTimeExpires + ", distributionStatus="
				+ distributionStatus + ", distributionKind=" + distributionKind + ", descriptor=" + descriptor
				+ ", content=" + content + "]";
	}
}
