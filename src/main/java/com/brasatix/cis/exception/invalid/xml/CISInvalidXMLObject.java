/*
 * Checked subclass of CISInvalidObjectException, which makes it a CISException as well; it adds no
 * fields, and each constructor passes its arguments unchanged to the parent.
 */
package com.brasatix.cis.exception.invalid.xml;

import com.brasatix.cis.exception.invalid.CISInvalidObjectException;

public class CISInvalidXMLObject extends CISInvalidObjectException {

	private static final long serialVersionUID = -3479767937492968294L;

	public CISInvalidXMLObject() {
		super();
	}

	public CISInvalidXMLObject(String message) {
		super(message);
	}

	/**
	 * A wrapped cause is kept and is returned by getCause, so the original failure stays
	 * reachable.
	 */
	public CISInvalidXMLObject(Throwable cause) {
		super(cause);
	}

	public CISInvalidXMLObject(String message, Throwable cause) {
		super(message, cause);
	}

	public CISInvalidXMLObject(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
