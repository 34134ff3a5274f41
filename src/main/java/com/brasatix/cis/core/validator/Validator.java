/*
 * Checks a message given as XML text or as an object, returning a String or throwing
 * CISInvalidXMLObject.
 */
package com.brasatix.cis.core.validator;

import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

public interface Validator {

	public String validateMsg(String msg) throws CISInvalidXMLObject;

	public String validateObj(Object obj) throws CISInvalidXMLObject;

}
