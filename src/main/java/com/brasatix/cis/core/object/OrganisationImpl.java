/*
 * Jackson XML data object for one organization element: an id, a name, the name the distributor
 * knows it by, and a role. Each field maps to the child element of the same name and is stored and
 * returned as given.
 */
package com.brasatix.cis.core.object;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

public class OrganisationImpl implements Organisation {

	/**
	 * <organization> 
	 * 	<organizationID>String</organizationID>
	 * 	<organizationName>String</organizationName>
	 * 	<distributorName>String</distributorName>
	 * 	    - The org name as identified by the distributor
	 * 	<role>String</role>                                 - Expected to be Responder or Requester
	 * </organization>
	 */

	@JacksonXmlProperty(localName = "organizationID")
	private String organizationID;
	@JacksonXmlProperty(localName = "organizationName")
	private String organizationName;
	@JacksonXmlProperty(localName = "distributorName")
	private String distributorName;
	/**
	 * Stored as the given text with no check on its value.
	 */
	@JacksonXmlProperty(localName = "role")
	private String role;

	public String getOrganizationID() {
		return organizationID;
	}

	public void setOrganizationID(String organizationID) {
		this.organizationID = organizationID;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getDistributorName() {
		return distributorName;
	}

	public void setDistributorName(String distributorName) {
		this.distributorName = distributorName;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
