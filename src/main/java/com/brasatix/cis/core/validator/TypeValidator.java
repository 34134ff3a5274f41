/*
 * Per-format checker with the same two methods as Validator; CAPValidator and EDXLDEValidator
 * implement it.
 */
package com.brasatix.cis.core.validator;

import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

public interface TypeValidator {

	public String validateMsg(String msg) throws CISInvalidXMLObject;
	
	public String validateObj(Object obj) throws CISInvalidXMLObject;
	
}
