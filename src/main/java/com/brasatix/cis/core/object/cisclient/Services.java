package com.brasatix.cis.core.object.cisclient;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.object.cisclient.service.Service;

/**
 * The Class Services represents the wrapping functionality of a web service.
 */
public class Services {

	/**
	 * Bound to the XML element "rootPath"; changing localName breaks existing documents, while
	 * renaming the Java field does not.
	 */
	@JacksonXmlProperty(localName="rootPath")
	private String rootPath;
	
	/**
	 * Mapped from a "service" element into a single Service field, not a collection.
	 */
	@JacksonXmlProperty(localName="service")
	private Service service;

	/**
	 * Gets the root path.
	 *
	 * @return the root path
	 */
	public String getRootPath() {
		return rootPath;
	}

	/**
	 * Sets the root path.
	 *
	 * @param rootPath
	 *            the new root path
	 */
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	/**
	 * Gets the service.
	 *
	 * @return the service
	 */
	public Service getService() {
		return service;
	}

	/**
	 * Sets the service.
	 *
	 * @param service
	 *            the new service
	 */
	public void setService(Service service) {
		this.service = service;
	}

}
