package com.brasatix.cis.core.object;

/**
 * Marker interface declaring no methods. OrganisationImpl carries the fields.
 */
public interface Organisation {

	/**
	 * Organisation <organization> <organizationID>String</organizationID>
	 * <organizationName>String</organizationName>
	 * <distributorName>String</distributorName> <role>String</role> </organization>
	 */
}
