package com.brasatix.cis.core.edxlde.model.targetareas.targetarea.edxlgeolocation;

/**
 * Declares no fields or accessors, so none of the geometry sketched below is kept on this object.
 * This covers points, lines, polygons, circles and arcs with their positions, radii and arc
 * counts. toString is Object's default.
 */
public class EDXLGeoLocation {

	/**
	 * <EDXLGeoLocation>
	 *
	 * <geoPositionInfo> <gmlPoint> <srsName>uri String</srsName> <pos>space
	 * separated doubles</pos> </gmlPoint> </geoPositionInfo> <geoPositionInfo>
	 * <gmlMultiPoint> <srsName>uri String</srsName> <pointMember>...whatever (must
	 * be gmlPoint)</pointMember> ... </gmlMultiPoint> </geoPositionInfo>
	 * <geoPositionInfo> <gmlLineString> <srsName>uri String</srsName>
	 * <posList>space separated doubles</posList> </gmlLineString> </geoPositionInfo>
	 * <geoPositionInfo> <gmlMultiLineString> <srsName>uri String</srsName>
	 * <lineStringMember>whatever (must be gmlLineString)</lineStringMember> ...
	 * </gmlMultiLineString> </geoPositionInfo> <geoPositionInfo>
	 * <gmlPolygon> <srsName>uri String</srsName> <polygonMember>whatever (must be
	 * gmlPolygon)</polygonMember> </gmlPolygon> </geoPositionInfo> <geoPositionInfo>
	 * <gmlMultiPolygon> <srsName>uri String</srsName>
	 * <polygonMember>whatever</polygonMember> ... </gmlMultiPolygon>
	 * </geoPositionInfo> <geoPositionInfo> <gmlMultiSurface> <srsName>uri
	 * String</srsName> <surfaceMember>whatever (must be
	 * gmlPolygon)</surfaceMember> ... </gmlMultiSurface> </geoPositionInfo>
	 * <geoPositionInfo> <gmlCircleByCenterPoint> <pos>space separated doubles
	 * (center point)</pos> <radius>double</radius>
	 * <numArc>integer</numArc> </gmlCircleByCenterPoint> </geoPositionInfo>
	 * <geoPositionInfo> <gmlClosedArc> <start>space separated doubles</start>
	 * <mid>space separated doubles</mid> <end>space separated doubles</end>
	 * <numArc>integer</numArc> </gmlClosedArc> </geoPositionInfo>
	 * <geoPositionInfo> <gmlArc> <start>space separated doubles</start> <mid>space
	 * separated doubles</mid> <end>space separated doubles</end>
	 * <numArc>integer</numArc> </gmlArc> </geoPositionInfo> </EDXLGeoLocation>
	 */
}
