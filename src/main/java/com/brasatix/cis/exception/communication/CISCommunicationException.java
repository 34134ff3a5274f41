/*
 * Checked subclass of CISException with no fields of its own, and each constructor forwards
 * unchanged, so a catch of CISException also catches this type.
 */
package com.brasatix.cis.exception.communication;

import com.brasatix.cis.exception.CISException;

public class CISCommunicationException extends CISException {

	private static final long serialVersionUID = 2093494359616260229L;

	public CISCommunicationException() {
		super();
	}

	public CISCommunicationException(String message) {
		super(message);
	}

	public CISCommunicationException(Throwable cause) {
		super(cause);
	}

	public CISCommunicationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Passing false for writableStackTrace skips stack capture, which makes a throw cheaper but
	 * leaves getStackTrace empty.
	 */
	public CISCommunicationException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
