package com.brasatix.cis.core.callback.connector;

import com.brasatix.cis.core.callback.connector.message.CallbackMessage;

/**
 * MessageHandler Interface for handling callback messages during runtime.
 * 
 *
 */
public interface ConnectorCallback {

	/**
	 * Handle the incoming messages during runtime.
	 *
	 * @param msg
	 *            the CallbackMessage to be handled
	 */
	public void msgReceived(CallbackMessage msg);
}
