package com.brasatix.cis.core.object;

/**
 * Marker interface declaring no methods. CgorImpl carries the fields.
 */
public interface Cgor {
}
