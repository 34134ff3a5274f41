/*
 * Maps one RTYPE element: the CLASS text and arrays for the repeated CAPABILITY and
 * CHARACTERISTICS children, each element's text read into its own small holder.
 */
package com.brasatix.cis.emsi.resource.rtype;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.emsi.resource.rtype.capabilities.Capabilities;
import com.brasatix.cis.emsi.resource.rtype.charact.Characteristics;

/**
 * One RTYPE of a RESOURCE: its class, capabilities and characteristics.
 */
public class RType {
	/**
	 * The CLASS element is read into rClass because class is a Java keyword and cannot name a
	 * field.
	 */
	@JacksonXmlProperty( localName = "CLASS")
	private String rClass;
	/**
	 * The XML element is CAPABILITY, in the singular, even though the field and its type are
	 * plural.
	 */
	@JacksonXmlProperty( localName = "CAPABILITY")
	private Capabilities[] capabilities;
	@JacksonXmlProperty( localName = "CHARACTERISTICS")
	private Characteristics[] characteristics;
	public String getrClass() {
		return rClass;
	}
	public void setrClass(String rClass) {
		this.rClass = rClass;
	}
	public Capabilities[] getCapabilities() {
		return capabilities;
	}
	public void setCapabilities(Capabilities[] capabilities) {
		this.capabilities = capabilities;
	}
	public Characteristics[] getCharacteristics() {
		return characteristics;
	}
	public void setCharacteristics(Characteristics[] characteristics) {
		this.characteristics = characteristics;
	}
}
