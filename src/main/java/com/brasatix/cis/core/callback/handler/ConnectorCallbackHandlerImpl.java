/*
 * A singleton, created on first access, that reads the distribution.env property and sets up the
 * matching message path. For KAFKA it schedules the Kafka handler on a named timer; for EPISECC it
 * registers a REST callback built from the configured URL. The callback sits in one field that
 * registerCallback and setCallback both overwrite, so the last call wins. Because getInstance is
 * synchronized, this setup runs once per class load.
 */
package com.brasatix.cis.core.callback.handler;

import com.brasatix.cis.core.callback.RestConnectorCallback;
import com.brasatix.cis.core.callback.connector.ConnectorCallback;
import com.brasatix.cis.core.distribution.KafkaHandlerImpl;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;

import java.util.Timer;

import org.apache.log4j.Logger;

public class ConnectorCallbackHandlerImpl implements ConnectorCallbackHandler
{
	private Logger log = Logger.getLogger(this.getClass());
	
	private static ConnectorCallbackHandlerImpl aMe = null;

	private ConnectorCallback callback = null;
	/**
	 * Read as a field initializer, before the constructor body runs, so the properties must
	 * already be readable on the first getInstance call.
	 */
	private String distrEnv = PropertiesReader.getInstance().getPropertie("distribution.env");
	
	private ConnectorCallbackHandlerImpl() 
	{
		log.info("--> ConnectorCallbackHandlerImpl");
		// The match ignores case. Any value other than KAFKA or EPISECC, or none, starts nothing
		// and registers no callback.
		if("KAFKA".equalsIgnoreCase(distrEnv))
		{
			log.info("Initialize KAFKA Distributor!");
			
			// A Timer created this way runs on a non-daemon thread, so polling keeps the JVM alive
			// until the timer is cancelled.
			Timer timer = new Timer("Kafka Polling Timer");
			KafkaHandlerImpl kafkaHandler = KafkaHandlerImpl.getInstance(new PubSubHandlerImpl());
			// Fixed-delay scheduling: the first run comes 10000 ms after construction, then runs
			// repeat about 8000 ms apart, each timed from when the previous run actually started,
			// so a late run pushes later ones back.
			timer.schedule(kafkaHandler, 10000, 8000);
		}
		else if("EPISECC".equalsIgnoreCase(distrEnv))
		{
			log.info("Initialize HiTech Distributor!");
			String callbackUrl = PropertiesReader.getInstance().getPropertie("core.connector.rest.callback");
			// Without the property, no callback is registered and getCallback returns null.
			if(callbackUrl != null)
			{
				this.registerCallback(new RestConnectorCallback(callbackUrl));
			}
		}
		log.info("ConnectorCallbackHandlerImpl -->");
	}
	
	public synchronized static ConnectorCallbackHandlerImpl getInstance()
	{
		if(aMe == null)
		{
			aMe = new ConnectorCallbackHandlerImpl();
		}
		
		return aMe;
	}
	
	@Override
	public void registerCallback(ConnectorCallback callback) 
	{
		log.info("--> registerCallback");
		// Replaces any earlier callback; passing null clears it.
		this.callback = callback;
		log.info("registerCallback -->");
	}
	
	public ConnectorCallback getCallback() 
	{
		return callback;
	}

	/**
	 * Same effect as registerCallback, without the log lines.
	 */
	public void setCallback(ConnectorCallback callback) 
	{
		this.callback = callback;
	}
}
