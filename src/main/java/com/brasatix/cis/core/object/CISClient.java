/*
 * Empty marker interface, implemented by the client data class.
 */
package com.brasatix.cis.core.object;

public interface CISClient {
}
