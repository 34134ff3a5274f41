package com.brasatix.cis.core.edxlde.model.targetareas;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.brasatix.cis.core.edxlde.model.targetareas.targetarea.TargetArea;

import java.util.List;

/**
 * Jackson XML mapping of a targetAreas element: the area kind and grouping as plain text, plus its
 * targetArea entries.
 */
public class TargetAreas {

	/**
	 * <targetAreas> <areaKind>String</areaKind> <areaGrouping>String</areaGrouping>
	 * <targetArea> <edxlde:EDXLGeoLocation>String</edxlde:EDXLGeoLocation>
	 * <edxlde:EDXLGeoPoliticalLocation>String</edxlde:EDXLGeoPoliticalLocation>
	 * </targetArea> </targetAreas>
	 */

	@JacksonXmlProperty(localName = "areaKind")
	private String areaKind;

	@JacksonXmlProperty(localName = "areaGrouping")
	private String areaGrouping;

	/**
	 * Repeated targetArea elements gather into this list. It has no initializer, so it stays null
	 * when no entry is read or set.
	 */
	@JacksonXmlProperty(localName = "targetArea")
	private List<TargetArea> targetArea;

	/**
	 * @return the areaKind
	 */
	public String getAreaKind() {
		return areaKind;
	}

	/**
	 * @param areaKind the areaKind to set
	 */
	public void setAreaKind(String areaKind) {
		this.areaKind = areaKind;
	}

	/**
	 * @return the areaGrouping
	 */
	public String getAreaGrouping() {
		return areaGrouping;
	}

	/**
	 * @param areaGrouping the areaGrouping to set
	 */
	public void setAreaGrouping(String areaGrouping) {
		this.areaGrouping = areaGrouping;
	}

	/**
	 * @return the targetArea
	 */
	public List<TargetArea> getTargetArea() {
		return targetArea;
	}

	/**
	 * @param targetArea the targetArea to set
	 */
	public void setTargetArea(List<TargetArea> targetArea) {
		this.targetArea = targetArea;
	}

	@Override
	public String toString() {
		// Each entry is printed through TargetArea.toString.
		return "TargetAreas [areaKind=" + areaKind + ", areaGrouping=" + areaGrouping + ", targetArea=" + targetArea
				+ "]";
	}

}
