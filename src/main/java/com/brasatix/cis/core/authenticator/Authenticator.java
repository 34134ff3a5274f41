package com.brasatix.cis.core.authenticator;

/**
 * The Interface Authenticator.
 *
 */
public interface Authenticator {

}
