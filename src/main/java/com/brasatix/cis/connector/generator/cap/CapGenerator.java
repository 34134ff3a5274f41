package com.brasatix.cis.connector.generator.cap;

import com.google.publicalerts.cap.Alert;
import com.google.publicalerts.cap.CapXmlBuilder;

/**
 * This class will be used to generate the CAP XML Strings.
 * 
 *
 */
public class CapGenerator {

	/**
	 * One CapXmlBuilder per generator, reused for every alert.
	 */
	private CapXmlBuilder builder = new CapXmlBuilder();

	/**
	 * 
	 * @param alert Alert Object which contains informations for generating the CAP XML String.
	 * @return String which contains an CAP XML File.
	 */
	public String generateCapXML(Alert alert) {
		// All XML serialization is done by the library builder.
		return builder.toXml(alert);
	}

}
