/*
 * Carries the addressing and classification part of a distribution. It holds a type attribute, a
 * combined confidentiality marking, a language, and ValueList lists for sender roles, recipient
 * roles and keywords. It also holds a list of ExplicitAddress entries, urgency, severity and
 * certainty strings, and one TargetAreas block. Jackson reads and writes each field through the
 * public accessors, and no value is checked against allowed terms.
 */
package com.brasatix.cis.core.edxlde.model.descriptor;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.explicitaddress.ExplicitAddress;
import com.brasatix.cis.core.edxlde.model.targetareas.TargetAreas;
import com.brasatix.cis.core.edxlde.model.valuelist.ValueList;

import java.util.List;

public class Descriptor {
	@JacksonXmlProperty(isAttribute = true, localName = "xlink:type")
	private String type;
	@JacksonXmlProperty(localName = "combinedConfidentiality")
	private String combinedConfidentiality;
	@JacksonXmlProperty(localName = "language")
	private String language;
	@JacksonXmlProperty(localName = "senderRole")
	private List<ValueList> senderRole;
	/**
	 * This is the only field without an annotation. Jackson therefore maps it through its public
	 * getter and setter, under the property name recipientRole taken from those accessors.
	 */
	private List<ValueList> recipientRole;
	@JacksonXmlProperty(localName = "keyword")
	private List<ValueList> keyword;
	/**
	 * Each list getter returns the stored list itself, which is null when the element was absent,
	 * so callers should test for null before iterating.
	 */
	@JacksonXmlProperty(localName = "explicitAddress")
	private List<ExplicitAddress> explicitAddress;
	/**
	 * Urgency, severity and certainty are kept as free strings, so any text in the input is
	 * accepted unchanged.
	 */
	@JacksonXmlProperty(localName = "urgency")
	private String urgency;
	@JacksonXmlProperty(localName = "severity")
	private String severity;
	@JacksonXmlProperty(localName = "certainty")
	private String certainty;
	@JacksonXmlProperty(localName = "targetAreas")
	private TargetAreas targetAreas;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCombinedConfidentiality() {
		return combinedConfidentiality;
	}

	public void setCombinedConfidentiality(String combinedConfidentiality) {
		this.combinedConfidentiality = combinedConfidentiality;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public List<ValueList> getSenderRole() {
		return senderRole;
	}

	public void setSenderRole(List<ValueList> senderRole) {
		this.senderRole = senderRole;
	}

	public List<ValueList> getRecipientRole() {
		return recipientRole;
	}

	public void setRecipientRole(List<ValueList> recipientRole) {
		this.recipientRole = recipientRole;
	}

	public List<ValueList> getKeyword() {
		return keyword;
	}

	public void setKeyword(List<ValueList> keyword) {
		this.keyword = keyword;
	}

	public List<ExplicitAddress> getExplicitAddress() {
		return explicitAddress;
	}

	public void setExplicitAddress(List<ExplicitAddress> explicitAddress) {
		this.explicitAddress = explicitAddress;
	}

	public String getUrgency() {
		return urgency;
	}

	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getCertainty() {
		return certainty;
	}

	public void setCertainty(String certainty) {
		this.certainty = certainty;
	}

	public TargetAreas getTargetAreas() {
		return targetAreas;
	}

	public void setTargetAreas(TargetAreas targetAreas) {
		this.targetAreas = targetAreas;
	}
	
	/**
	 * Leaves out the type attribute but includes every other field, calling toString on the nested
	 * lists and on TargetAreas.
	 */
	@Override
	public String toString() {
		return "Descriptor [combinedConfidentiality=" + combinedConfidentiality + ", language=" + language
				+ ", senderRole=" + senderRole + ", recipientRole=" + recipientRole + ", keyword=" + keyword
				+ ", explicitAddress=" + explicitAddress + ", urgency=" + urgency + ", severity=" + severity
				+ ", certainty=" + certainty + ", targetAreas=" + targetAreas + "]";
	}
}
