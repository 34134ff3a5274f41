/*
 * Binds a Client XML root element to an organisation name, an organisation id and a services
 * object. The Java field spelled organisation maps to the element organization, so the annotation
 * must stay in step if either name changes.
 */
package com.brasatix.cis.core.object;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import com.brasatix.cis.core.object.cisclient.service.Service;

@JacksonXmlRootElement(localName = "Client")
public class CISClientImpl implements CISClient {

	@JacksonXmlProperty(localName = "organization")
	private String organisation;
	@JacksonXmlProperty(localName = "orgID")
	private String orgId;
	/**
	 * One Service object holds the services element, not a list of them.
	 */
	@JacksonXmlProperty(localName = "services")
	private Service services;

	public String getOrganisation() {
		return organisation;
	}

	public void setOrganisation(String organisation) {
		this.organisation = organisation;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Service getServices() {
		return services;
	}

	public void setServices(Service services) {
		this.services = services;
	}
}
