/*
 * Accepts MLP messages as TypeValidator by returning each string unchanged, with no checks, so it
 * never throws CISInvalidXMLObject.
 */
package com.brasatix.cis.core.validator.mlp;

import com.brasatix.cis.core.validator.TypeValidator;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

public class MLPValidator implements TypeValidator {
	@Override
	public String validateMsg(String msg) throws CISInvalidXMLObject {

		return msg;
	}

	@Override
	public String validateObj(Object msg) throws CISInvalidXMLObject {
		return null;
	}
}
