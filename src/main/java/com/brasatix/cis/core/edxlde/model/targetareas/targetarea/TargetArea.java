/*
 * Models one targetArea element for Jackson XML binding. It pairs a geographic location with a
 * geopolitical location, each mapped to the child element of the same name. Both are exposed only
 * through plain getters and setters.
 */
package com.brasatix.cis.core.edxlde.model.targetareas.targetarea;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.targetareas.targetarea.edxlgeolocation.EDXLGeoLocation;
import com.brasatix.cis.core.edxlde.model.targetareas.targetarea.edxlgeopoliticallocation.EDXLGeoPoliticalLocation;

public class TargetArea {

	/**
	 * <targetArea> <edxlde:EDXLGeoLocation>String</edxlde:EDXLGeoLocation>
	 * <edxlde:EDXLGeoPoliticalLocation>String</edxlde:EDXLGeoPoliticalLocation>
	 * </targetArea>
	 */

	@JacksonXmlProperty(localName = "EDXLGeoLocation")
	private EDXLGeoLocation edxlGeoLocation;

	/**
	 * Either field stays null when its element is absent from the input, so callers must handle a
	 * target area that has only one kind of location or none.
	 */
	@JacksonXmlProperty(localName = "EDXLGeoPoliticalLocation")
	private EDXLGeoPoliticalLocation edxlGeoPoliticalLocation;

	/**
	 * @return the edxlGeoLocation
	 */
	public EDXLGeoLocation getEdxlGeoLocation() {
		return edxlGeoLocation;
	}

	/**
	 * @param edxlGeoLocation the edxlGeoLocation to set
	 */
	public void setEdxlGeoLocation(EDXLGeoLocation edxlGeoLocation) {
		this.edxlGeoLocation = edxlGeoLocation;
	}

	/**
	 * @return the edxlGeoPoliticalLocation
	 */
	public EDXLGeoPoliticalLocation getEdxlGeoPoliticalLocation() {
		return edxlGeoPoliticalLocation;
	}

	/**
	 * @param edxlGeoPoliticalLocation the edxlGeoPoliticalLocation to set
	 */
	public void setEdxlGeoPoliticalLocation(EDXLGeoPoliticalLocation edxlGeoPoliticalLocation) {
		this.edxlGeoPoliticalLocation = edxlGeoPoliticalLocation;
	}

	/**
	 * Both nested types declare no toString of their own, so their parts of this text show only
	 * class name and hash code, not their content.
	 */
	@Override
	public String toString() {
		return "TargetArea [edxlGeoLocation=" + edxlGeoLocation + ", edxlGeoPoliticalLocation="
				+ edxlGeoPoliticalLocation + "]";
	}

}
