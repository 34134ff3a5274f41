/*
 * Empty interface declaring no methods, usable only as a type marker.
 */
package com.brasatix.cis.core.object;

public interface Participant {
}
