/*
 * Checked sibling of CISInvalidXMLObject under CISInvalidObjectException; neither extends the
 * other, so catching one type does not catch the other, and each constructor here just forwards.
 */
package com.brasatix.cis.exception.invalid.xml;

import com.brasatix.cis.exception.invalid.CISInvalidObjectException;

public class CISNotWellFormedXMLException extends CISInvalidObjectException {

	private static final long serialVersionUID = -505064311450560281L;

	public CISNotWellFormedXMLException() {
		super();
	}

	public CISNotWellFormedXMLException(String message) {
		super(message);
	}

	public CISNotWellFormedXMLException(Throwable cause) {
		super(cause);
	}

	public CISNotWellFormedXMLException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Turning off writableStackTrace leaves an empty stack trace, so logs show only the message
	 * and cause.
	 */
	public CISNotWellFormedXMLException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
