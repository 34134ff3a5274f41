package com.brasatix.cis.core.edxlde.model.targetareas.targetarea.edxlgeopoliticallocation;

/**
 * Declares no fields or accessors. The political, postal, grid and coordinate forms sketched below
 * are therefore not kept on this object, and toString is Object's default.
 */
public class EDXLGeoPoliticalLocation {

	/**
	 * <EDXLGeoPoliticalLocation> <political> <continent>String</continent>
	 * <country>String</country> <countrySubdivision> <standardType>String</standardType>
	 * <standardCode>String</standardCode> <standardName>String</standardName>
	 * </countrySubdivision> <thoroughfare> <type>String</type>
	 * <number>String</number> <name>String</name> </thoroughfare>
	 * <locality> <namePart priority="integer">String</namePart> ... </locality>
	 * <subLocality> <namePart priority="integer">String</namePart> ... </subLocality>
	 * <postCode>String</postCode> </political> <postal> <addressLine type='String'
	 * priority='integer'>String</addressLine> ... </postal> <utm> <zone>String</zone>
	 * <northing>double</northing> <easting>double</easting> </utm> <mgrs>
	 * <gzd>String</gzd> <easting>double</easting> <northing>double</northing>
	 * <precision>integer</precision> </mgrs> <maidenHead> <grid>String</grid>
	 * <group>String</group> <square>String</square> </maidenHead> <geo>
	 * <altitudeMeasure uom='uri String'>double</altitudeMeasure>
	 * <latitude>double</latitude> <longitude>double</longitude> </geo>
	 * <targetArea> <distance uom='uri String'>double</distance>
	 * <time>long</time> </targetArea> <destination> <distance
	 * uom='uri String'>double</distance> <heading uom='Angle Degrees'>double</heading>
	 * <altitudeMeasure uom='uri String'>double</altitudeMeasure> </destination> </EDXLGeoPoliticalLocation>
	 */
}
