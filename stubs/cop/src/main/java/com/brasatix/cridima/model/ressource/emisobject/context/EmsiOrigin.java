/*
 * Stand-in for the COP application's model class of the same name (com.brasatix.cridima.model.ressource),
 * which is not published: a plain bean with the properties the connectors use.
 */
package com.brasatix.cridima.model.ressource.emisobject.context;

public class EmsiOrigin {

	private String id;
	private String name;
	private String user_Id;
	private EmsiContext context;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUser_Id() {
		return user_Id;
	}

	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}

	public EmsiContext getContext() {
		return context;
	}

	public void setContext(EmsiContext context) {
		this.context = context;
	}
}
