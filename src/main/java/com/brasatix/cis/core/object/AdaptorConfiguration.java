/*
 * Empty marker interface, implemented by the adaptor settings holder class.
 */
package com.brasatix.cis.core.object;

public interface AdaptorConfiguration {
}
