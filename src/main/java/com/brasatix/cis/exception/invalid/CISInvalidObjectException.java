/*
 * Checked subclass of CISException and the shared parent of both exception types in the xml
 * subpackage, so one catch of this type handles all three types.
 */
package com.brasatix.cis.exception.invalid;

import com.brasatix.cis.exception.CISException;

public class CISInvalidObjectException extends CISException {

	private static final long serialVersionUID = -3202776044758355936L;

	public CISInvalidObjectException() {
		super();
	}

	/**
	 * Stored message is returned by getMessage; a null message stays null.
	 */
	public CISInvalidObjectException(String message) {
		super(message);
	}

	public CISInvalidObjectException(Throwable cause) {
		super(cause);
	}

	public CISInvalidObjectException(String message, Throwable cause) {
		super(message, cause);
	}

	public CISInvalidObjectException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
