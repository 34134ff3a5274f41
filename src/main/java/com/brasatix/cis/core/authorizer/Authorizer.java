package com.brasatix.cis.core.authorizer;

/**
 * The Interface Authorizer.
 *
 */
public interface Authorizer {

}
