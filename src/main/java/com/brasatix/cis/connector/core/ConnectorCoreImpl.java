/*
 * Empty base implementation of ConnectorCore: sendMessage ignores its argument, so subclasses
 * override it.
 */
package com.brasatix.cis.connector.core;

import java.io.InvalidObjectException;

/**
 * Implementation of: {@link ConnectorCore}
 * 
 *
 */
public class ConnectorCoreImpl implements ConnectorCore {

	@Override
	public void sendMessage(Object msg) throws InvalidObjectException {
		
	}

}
