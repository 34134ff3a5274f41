package com.brasatix.cis.connector.callback;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Process-wide holder of the application's callbacks, one per name (e.g. "TSO").
 */
public class AppCallbackHandlerImpl {

	private Logger log = Logger.getLogger(this.getClass());

	private static AppCallbackHandlerImpl aMe = null;

	private Map<String, AppCallback> callbacks = new HashMap<>();

	private AppCallbackHandlerImpl() {
	}

	public synchronized static AppCallbackHandlerImpl getInstance() {
		if (aMe == null) {
			aMe = new AppCallbackHandlerImpl();
		}

		return aMe;
	}

	/**
	 * Replaces any callback registered earlier under the same name.
	 */
	public synchronized void registerCallback(String name, AppCallback callback) {
		log.info("--> registerCallback: " + name);
		callbacks.put(name, callback);
		log.info("registerCallback -->");
	}

	/**
	 * Returns null when nothing is registered under the name.
	 */
	public synchronized AppCallback getCallback(String name) {
		return callbacks.get(name);
	}
}
