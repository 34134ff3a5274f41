package com.brasatix.cis.core.authorizer;

/**
 * Implementation of Authorizer Interface.
 *
 */
public class AuthoritzerImpl implements Authorizer {

}
