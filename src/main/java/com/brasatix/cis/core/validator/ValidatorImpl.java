package com.brasatix.cis.core.validator;

import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.core.validator.cap.CAPValidator;
import com.brasatix.cis.core.validator.contants.ValidatorConstants;
import com.brasatix.cis.core.validator.edxlde.EDXLDEValidator;
import com.brasatix.cis.core.validator.mlp.MLPValidator;
import com.brasatix.cis.emsi.EMSI;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;
import com.google.publicalerts.cap.Alert;

import org.apache.log4j.Logger;

public class ValidatorImpl implements Validator {

	private Logger log = Logger.getLogger(this.getClass());

	/**
	 * One instance of each format validator is reused for every call.
	 */
	private TypeValidator edxlValidator = new EDXLDEValidator();
	private TypeValidator capValidator = new CAPValidator();
	private TypeValidator mlpValidator = new MLPValidator();

	@Override
	public String validateMsg(String msg) throws CISInvalidXMLObject {
		log.info("validateMsg -->");
		String message = null;
		// Routing is by plain, case-sensitive substring anywhere in the text, checked in this
		// order, so a message containing both "edxlDistribution" and "alert" is treated as EDXL
		// DE. A null msg throws NullPointerException here.
		if (msg.indexOf(ValidatorConstants.EDXL) != -1) {
			/*
			 * Message seems to be of type EDXL_DE. If validation is switched
			 * on, switch to EDXLValidator to validate.
			 */
			boolean validate = Boolean
					.valueOf(PropertiesReader.getInstance().getPropertie(
							"core.edxlde.validate"));
			// Boolean.valueOf gives false for a missing property or any value other than "true" in
			// any case, so validation is then off.
			log.info("Validate EDXL DE: " + validate);
			if (validate) {
				message = this.edxlValidator.validateMsg(msg);
			} else {
				log.info("Validation of EDXL DE is switched off!");
				message = msg;
			}
		} else if (msg.indexOf(ValidatorConstants.CAP) != -1) {
			/*
			 * Message seems to be of type CAP. Switch to CAPValidator
			 */
			message = this.capValidator.validateMsg(msg);
		} else if (msg.indexOf(ValidatorConstants.MLP) != -1) {
			/*
			 * Message seems to be of type MLP. Switch to MLPValidator
			 */
			message = this.mlpValidator.validateMsg(msg);
		} else {
			/*
			 * Switch to no or unsupported type
			 */
			throw new CISInvalidXMLObject(
					"The received message has an unknown format!");
		}
		log.info("validateMsg -->");
		return message;
	}

	@Override
	public String validateObj(Object msg) throws CISInvalidXMLObject {
		log.info("validateObj -->");
		String message = null;
		if (msg instanceof Alert) {
			message = this.capValidator.validateObj(msg);
		} else if (msg instanceof EMSI) {
			
		}
			
		log.info("validateMsg -->");
		return message;
	}

}
