package com.brasatix.cis.connector.core;

import java.io.InvalidObjectException;

/**
 * API for the Connector Layer.
 * The methods in this Interface will be used to deal with the messages from the CAP Layer.
 * 
 *
 */
public interface ConnectorCore {
	
	/**
	 * 
	 * @param msg Object which contains informations to build a CAP XML Document.
	 * @throws InvalidObjectException If the Object is no COP Message ICD Type.
	 * 
	 */
	void sendMessage(Object msg) throws InvalidObjectException;

}
