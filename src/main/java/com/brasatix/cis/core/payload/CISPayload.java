package com.brasatix.cis.core.payload;

/**
 * The Interface CISPayload represents a payload of the CIS library.
 */
public interface CISPayload {

}
