/*
 * Keys for per-message parameter values, such as sender, status, kind and content type.
 */
package com.brasatix.cis.core.edxlde.parameters;

public enum DEParameters {

	DISTR_ID, DISTR_SENDERID, DISTR_DATETIMESENT, DISTR_DATETIMEEXPIRES, DISTR_STATUS, DISTR_KIND, DISTR_DESCRIPT_TYPE,
	CONT_TYPE, CONT_OBJ_TYPE, DISTR_SENDER_ROLE, DISTR_RECIPIANT_ROLE

}
