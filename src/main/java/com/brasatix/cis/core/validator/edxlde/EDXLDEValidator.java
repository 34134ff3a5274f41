/*
 * Validates EDXL DE content against the schema held by the EDXLDESchemaHandler singleton, whose
 * one Validator instance is shared and locked around each use. Text is checked only when the
 * core.edxlde.validate property reads true, and is returned unchanged. An EMSI object is
 * serialized to XML with Jackson, and that XML is always checked and returned. Failures are logged
 * and surface as CISInvalidXMLObject.
 */
package com.brasatix.cis.core.validator.edxlde;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.dataformat.xml.jaxb.XmlJaxbAnnotationIntrospector;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.core.validator.TypeValidator;
import com.brasatix.cis.core.validator.edxlde.schema.EDXLDESchemaHandler;
import com.brasatix.cis.emsi.EMSI;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class EDXLDEValidator implements TypeValidator {

	private Logger log;

	public EDXLDEValidator() {
		this.log = Logger.getLogger(this.getClass());
		// Calls getInstance once so the handler is set up before the first message; the returned
		// value is not kept.
		EDXLDESchemaHandler.getInstance();
	}

	@Override
	public String validateMsg(String msg) throws CISInvalidXMLObject {
		log.info("--> validateMsg");
		log.debug(msg);
		String message = msg;
		try {
			// Fetched before the property check, so a failure here skips the inner catches and
			// goes to the outer one.
			Validator val = EDXLDESchemaHandler.getInstance().getValidator();
			try {
				// Boolean.valueOf gives false for null or any text other than true (ignoring
				// case), so a missing property turns checking off.
				boolean validate = Boolean.valueOf(PropertiesReader
						.getInstance().getPropertie("core.edxlde.validate"));
				log.info("Validate EDXL DE: " + validate);
				if (validate) {
					// The schema validator is shared and not thread-safe: one message at a time.
					synchronized (val) {
						// received XML must not load external DTDs or entities
						val.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
						val.validate(new StreamSource(new StringReader(msg)));
					}
				}
			} catch (SAXException e) {
				log.error("Error validating EDXL DE message!", e);
				throw new CISInvalidXMLObject(
						"Message is not valid EDXL DE Message!", e);
			} catch (Exception e) {
				log.error("Error validating EDXL DE message!", e);
				throw new CISInvalidXMLObject(
						"A general error occured during valitdation!", e);
			}
		} catch (Exception e) {
			log.error("Received message could not be validated!", e);
			throw new CISInvalidXMLObject(
					"Message is not valid EDXL DE Message!", e);
		}
		log.info("validateMsg -->");
		return message;
	}

	@Override
	public String validateObj(Object msg) throws CISInvalidXMLObject {
		log.info("--> validateObj");
		String message = null;
		if (msg instanceof EMSI) {
			try {
				EMSI emsi = (EMSI) msg;
				JacksonXmlModule module = new JacksonXmlModule();
				// Collections are written as repeated elements without an enclosing wrapper
				// element.
				module.setDefaultUseWrapper(false);
				XmlMapper xmlMapper = new XmlMapper(module);
				xmlMapper.enable(SerializationFeature.INDENT_OUTPUT);
				xmlMapper
						.getSerializationConfig()
						.with(new XmlJaxbAnnotationIntrospector(xmlMapper
								.getTypeFactory()));
				message = xmlMapper.writeValueAsString(emsi);
				Validator val = EDXLDESchemaHandler.getInstance().getValidator();
				// Same shared instance as in validateMsg, locked the same way; this path ignores
				// the validate property.
				synchronized (val) {
					val.validate(new StreamSource(new StringReader(message)));
				}
			} catch (Exception e) {
				log.error("Error validating EDXL DE message!", e);
				throw new CISInvalidXMLObject(
						"Message is not valid EMSI Message!", e);
			}
			log.info("validateObj -->");
		} else {
			// Null also lands here, since instanceof is false for null.
			log.error("The given object is no EMSI object!");
			throw new CISInvalidXMLObject("The given message is no valid EMSI message!");
		}
		return message;
	}
}
