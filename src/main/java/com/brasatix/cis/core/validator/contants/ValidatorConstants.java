/*
 * Substrings searched for in raw message text to pick the matching per-format validator.
 */
package com.brasatix.cis.core.validator.contants;

public class ValidatorConstants {

	public static final String EDXL = "edxlDistribution";
	public static final String CAP = "alert";
	public static final String MLP = "svc_result";
	
}
