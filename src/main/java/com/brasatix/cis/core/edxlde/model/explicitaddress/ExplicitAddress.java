/*
 * Holds one explicit address for Jackson XML binding: a scheme string plus a list of value
 * strings, read from and written to the explicitAddressScheme and explicitAddressValue elements.
 */
package com.brasatix.cis.core.edxlde.model.explicitaddress;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.List;

public class ExplicitAddress {

	/**
	 * <explicitAddress> <explicitAddressScheme>String</explicitAddressScheme>
	 * <explicitAddressValue>String</explicitAddressValue> <explicitAddressName>
	 * <valueName>String</valueName> <language>String</language> </explicitAddressName>
	 * </explicitAddress>
	 */

	@JacksonXmlProperty(localName = "explicitAddressScheme")
	private String explicitAddressScheme;

	/**
	 * A list, so one address can carry several values under the same scheme; the setter stores the
	 * given list reference and the getter returns that same object.
	 */
	@JacksonXmlProperty(localName = "explicitAddressValue")
	private List<String> explicitAddressValue;

	/**
	 * Leaves both fields null until they are set.
	 */
	public ExplicitAddress() {
		super();
	}

	public ExplicitAddress(String explicitAddressScheme, List<String> explicitAddressValue) {
		super();
		this.explicitAddressScheme = explicitAddressScheme;
		this.explicitAddressValue = explicitAddressValue;
	}

	public String getExplicitAddressScheme() {
		return explicitAddressScheme;
	}

	public void setExplicitAddressScheme(String explicitAddressScheme) {
		this.explicitAddressScheme = explicitAddressScheme;
	}

	public List<String> getExplicitAddressValue() {
		return explicitAddressValue;
	}

	public void setExplicitAddressValue(List<String> explicitAddressValue) {
		this.explicitAddressValue = explicitAddressValue;
	}

	/**
	 * The list is printed through its own toString, so a null list appears as null.
	 */
	@Override
	public String toString() {
		return "ExplicitAddress [explicitAddressScheme=" + explicitAddressScheme + ", explicitAddressValue="
				+ explicitAddressValue + "]";
	}

}
