package com.brasatix.cis.core.edxlde.model.valuelist;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.value.Value;

import java.util.Arrays;

/**
 * Mapping of a ct:ValueList element: the URI naming the list and its Value entries.
 */
public class ValueList {

	/**
	* <ct:ValueList>
       <ct:ValueListURI>String</ct:ValueListURI>
       <ct:Value>String</ct:Value>
    </ct:ValueList>
	 */

	// A namespace-aware reader reports the element without its prefix.
	@JsonAlias("ValueListURI")
	@JacksonXmlProperty(localName = "ct:ValueListURI")
	private String valueListUri;

	/**
	 * The getter and setter hand over the same array, not a copy.
	 */
	@JsonAlias("Value")
	@JacksonXmlProperty(localName = "ct:Value")
	private Value[] value;

	/**
	 * @return the valueListUri
	 */
	public String getValueListUri() {
		return valueListUri;
	}

	/**
	 * @param valueListUri the valueListUri to set
	 */
	public void setValueListUri(String valueListUri) {
		this.valueListUri = valueListUri;
	}

	/**
	 * @return the value
	 */
	public Value[] getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(Value[] value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each Value and prints null when the array is unset.
		return "ValueList [valueListUri=" + valueListUri + ", value=" + Arrays.toString(value) + "]";
	}

}
