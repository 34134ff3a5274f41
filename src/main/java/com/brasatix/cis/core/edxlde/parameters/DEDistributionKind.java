/*
 * Fixed set of distribution kinds that a message can be labelled with.
 */
package com.brasatix.cis.core.edxlde.parameters;

public enum DEDistributionKind {

	REPORT, UPDATE, CANCEL, RESPONSE, DISPATCH, ACK, ERROR, SENSORCONFIGURATION, SENSORCONTROL, SENSORSTATUS,
	SENSORDETECTION;

}
