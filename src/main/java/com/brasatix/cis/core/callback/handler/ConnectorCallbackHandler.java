package com.brasatix.cis.core.callback.handler;

import com.brasatix.cis.core.callback.connector.ConnectorCallback;

/**
 * Interface for the ConnectorCallback handler.<br/>
 * Holds the <code>ConnectorCallback</code> used for handling inbound messages.
 * 
 *
 */
public interface ConnectorCallbackHandler {

	/**
	 * Register callback for handling inbound messages to a CGoR.
	 *
	 * @param msgCallback
	 *            the msg callback
	 *
	 */
	public void registerCallback(ConnectorCallback msgCallback);
}
