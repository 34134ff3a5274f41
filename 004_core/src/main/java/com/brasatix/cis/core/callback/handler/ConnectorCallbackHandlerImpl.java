package com.brasatix.cis.core.callback.handler;

import com.brasatix.cis.core.callback.RestConnectorCallback;
import com.brasatix.cis.core.callback.connector.ConnectorCallback;
import com.brasatix.cis.core.distribution.KafkaHandlerImpl;
import com.brasatix.cis.core.properties.PropertiesReader;

import java.util.Timer;

import org.apache.log4j.Logger;

/**
 * Implementation of the ConnectorCallback handler.
 * 
 *
 */
public class ConnectorCallbackHandlerImpl implements ConnectorCallbackHandler {

	private Logger log = Logger.getLogger(this.getClass());

	private static ConnectorCallbackHandlerImpl instance;

	private ConnectorCallback callback;

	/**
	 * Field initializers run before the constructor body, so this value and the logger are already
	 * set when the constructor reads them.
	 */
	private String distrEnv = PropertiesReader.getInstance().getPropertie("distribution.env");

	/**
	 * Instantiates a new connector callback handler impl.
	 */
	private ConnectorCallbackHandlerImpl() {
		log.info("--> ConnectorCallbackHandlerImpl");
		// Setup happens only for KAFKA or EPISECC, compared case-insensitively. Any other value
		// starts no timer and registers no callback.
		if (distrEnv.equalsIgnoreCase("KAFKA")) {
			log.info("Initialize KAFKA Distributor!");
			// Timer(String) starts a non-daemon thread, which keeps the JVM running while the
			// timer is alive.
			Timer timer = new Timer("Kafka Polling Timer");
			KafkaHandlerImpl kafkaHandler = KafkaHandlerImpl.getInstance();
			// The first poll runs after 10 s, then with fixed delay every 8 s. With instant runs,
			// polls happen at 10 s, 18 s and 26 s.
			timer.schedule(kafkaHandler, 10000L, 8000L);
		} else if (distrEnv.equalsIgnoreCase("EPISECC")) {
			log.info("Initialize HiTech Distributor!");
			String restCallback = PropertiesReader.getInstance().getPropertie("core.connector.rest.callback");
			// Without this property no callback is registered, so getCallback returns null.
			if (restCallback != null) {
				this.registerCallback(new RestConnectorCallback(restCallback));
			}
		}
		log.info("ConnectorCallbackHandlerImpl -->");
	}

	/**
	 * Gets the single instance of ConnectorCallbackHandlerImpl.
	 *
	 * @return single instance of ConnectorCallbackHandlerImpl
	 */
	public static synchronized ConnectorCallbackHandlerImpl getInstance() {
		// The setup above runs once, on the first call. Synchronization keeps two threads from
		// both constructing an instance.
		if (instance == null) {
			instance = new ConnectorCallbackHandlerImpl();
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brasatix.cis.core.callback.handler.
	 * ConnectorCallbackHandler#registerCallback(com.brasatix.cis.core.
	 * callback.connector.ConnectorCallback)
	 */
	@Override
	public void registerCallback(ConnectorCallback callback) {
		log.info("--> registerCallback");
		// Replaces any earlier callback; only one is held.
		this.callback = callback;
		log.info("registerCallback -->");
	}

	public ConnectorCallback getCallback() {
		return callback;
	}

	public void setCallback(ConnectorCallback callback) {
		this.callback = callback;
	}

}
