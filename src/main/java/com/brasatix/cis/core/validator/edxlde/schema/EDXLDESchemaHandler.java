package com.brasatix.cis.core.validator.edxlde.schema;

import com.brasatix.cis.core.properties.PropertiesReader;

import java.io.File;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;

public class EDXLDESchemaHandler {

	private Logger log = Logger.getLogger(this.getClass());
	
	private static EDXLDESchemaHandler instance = null;
	
	private Validator validator = null;

	private EDXLDESchemaHandler() {

		Source schemaFile;

		try {
			// 1. Lookup a factory for the W3C XML Schema language
			SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

			// 2. Compile the schema, loaded from the configured file location.
			schemaFile = new StreamSource(new File(PropertiesReader.getInstance().getPropertie("edxlde.schema.location")));
			Schema schema = factory.newSchema(schemaFile);

			// 3. Get a validator from the schema.
			validator = schema.newValidator();
			// Validated documents may not pull in external DTDs or entities.
			validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		} catch (Exception e) {
			// On failure the validator stays null, yet the instance is still cached, so the schema
			// is never compiled again.
			log.error("Error creating the validator!", e);
		}
	}
	
    /**
     * Synchronized so that concurrent first calls build only one instance and compile the schema
     * only once.
     */
    public static synchronized EDXLDESchemaHandler getInstance(){
		
		if (instance == null) {
			instance = new EDXLDESchemaHandler();
		}
		
		return instance;
	}

	/**
	 * Returns null when setting up the schema failed.
	 */
	public Validator getValidator() {
		return validator;
	}
}
