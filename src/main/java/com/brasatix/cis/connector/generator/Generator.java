package com.brasatix.cis.connector.generator;

/**
 * Generator API.
 * This API will be used by the Connector Core Layer, if there is a message to generate a CAP by the Alert Object.
 * 
 *
 */
public interface Generator {
	
	/**
	 * Generates the CAP and forward it back to the Connector Core Layer.
	 * @param alert Alert Object which contains the needed informations to build the CAP.
	 */
	void generateAndForwardToCore(Object alert);

}
