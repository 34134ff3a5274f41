/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject;

import com.brasatix.cridima.model.ressource.emisobject.context.EmsiContext;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiEvent;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiResource;
import java.util.List;

public class EmsiObject {

	private String id;
	private EmsiContext context;
	private EmsiEvent event;
	private List<EmsiResource> resource;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public EmsiContext getContext() {
		return context;
	}

	public void setContext(EmsiContext context) {
		this.context = context;
	}

	public EmsiEvent getEvent() {
		return event;
	}

	public void setEvent(EmsiEvent event) {
		this.event = event;
	}

	public List<EmsiResource> getResource() {
		return resource;
	}

	public void setResource(List<EmsiResource> resource) {
		this.resource = resource;
	}
}
