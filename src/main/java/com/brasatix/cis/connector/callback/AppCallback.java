package com.brasatix.cis.connector.callback;

/**
 * Callback of the application, registered by name with {@link AppCallbackHandlerImpl}.
 */
public interface AppCallback {

	/**
	 * @param msg the object a connector converted for the application
	 */
	void msgReceived(Object msg);

}
