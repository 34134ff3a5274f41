/*
 * Checks CAP alerts with the publicalerts library. Text is parsed and, if parsing succeeds,
 * returned unchanged. An Alert object is first written to XML, and that XML is parsed back; the
 * generated XML is what is returned. Parser errors are logged and rethrown as CISInvalidXMLObject
 * with the cause attached.
 */
package com.brasatix.cis.core.validator.cap;

import com.brasatix.cis.core.validator.TypeValidator;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;
import com.google.publicalerts.cap.Alert;
import com.google.publicalerts.cap.CapException;
import com.google.publicalerts.cap.CapXmlBuilder;
import com.google.publicalerts.cap.CapXmlParser;
import com.google.publicalerts.cap.NotCapException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXParseException;

public class CAPValidator implements TypeValidator {

	private Logger log;

	public CAPValidator() {
		this.log = Logger.getLogger(this.getClass());
	}

	@Override
	public String validateMsg(String msg) throws CISInvalidXMLObject {
		log.info("--> validateMsg");
		String message = msg;
		CapXmlParser parser = new CapXmlParser(true);
		try {
			// Only success matters here; the parsed Alert is discarded and the input string is
			// returned as given.
			parser.parseFrom(msg);
		} catch (NotCapException | SAXParseException | CapException e) {
			log.error("Error parsing the CAP Message!", e);
			throw new CISInvalidXMLObject("The given message is no valid CAP message!", e);
		}
		log.info("validateMsg -->");
		return message;
	}

	@Override
	public String validateObj(Object msg) throws CISInvalidXMLObject {
		log.info("--> validateObj");
		String message = null;
		if (msg instanceof Alert) {
			try {
				Alert alert = (Alert) msg;
				CapXmlBuilder builder = new CapXmlBuilder();
				CapXmlParser parser = new CapXmlParser(true);
				message = builder.toXml(alert);
				// Parsing the builder's own output makes the object pass through the same checks
				// as received text.
				alert = parser.parseFrom(message);
			} catch (NotCapException | SAXParseException | CapException e) {
				log.error("Error parsing the CAP Message!", e);
				throw new CISInvalidXMLObject("The given message is no valid CAP message!", e);
			}
			log.info("validateObj -->");
		} else {
			// Null also ends up here, because instanceof is false for null.
			log.error("The given object is no Alert object!");
			throw new CISInvalidXMLObject("The given message is no valid CAP message!");
		}
		return message;
	}
	
}
