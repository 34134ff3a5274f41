/*
 * Jackson XML bean for the EMSI root; the three annotated fields take the CONTEXT, EVENT and
 * RESOURCE children.
 */
package com.brasatix.cis.emsi;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import com.brasatix.cis.emsi.context.Context;
import com.brasatix.cis.emsi.event.Event;
import com.brasatix.cis.emsi.resource.Resource;

/**
 * Root of an EMSI message: one CONTEXT, an optional EVENT and any number of RESOURCE elements.
 */
@JacksonXmlRootElement(localName = "EMSI")
public class EMSI {
	@JacksonXmlProperty( localName = "CONTEXT")
	private Context context;
	@JacksonXmlProperty( localName = "EVENT")
	private Event event;
	/**
	 * Each RESOURCE element becomes one array entry in document order; the getter hands back the
	 * array itself, so changes through it show here.
	 */
	@JacksonXmlProperty( localName = "RESOURCE")
	private Resource[] resource;
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	public Event getEvent() {
		return event;
	}
	public void setEvent(Event event) {
		this.event = event;
	}
	public Resource[] getResource() {
		return resource;
	}
	public void setResource(Resource[] resource) {
		this.resource = resource;
	}
}
