package com.brasatix.cis.core.object.cisclient.service;

/**
 * A web service of a CIS client; it carries no data yet.
 */
public class Service {

}
