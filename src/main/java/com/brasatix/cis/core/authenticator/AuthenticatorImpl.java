package com.brasatix.cis.core.authenticator;

/**
 * The Implementation of Authenticator Interface.
 *
 */
public class AuthenticatorImpl implements Authenticator {

}
