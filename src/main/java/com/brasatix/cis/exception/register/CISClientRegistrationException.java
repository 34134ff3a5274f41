/*
 * Checked subclass of CISException that mirrors all five Exception constructors and delegates each
 * one unchanged, so it carries only a message, a cause and the standard flags.
 */
package com.brasatix.cis.exception.register;

import com.brasatix.cis.exception.CISException;

public class CISClientRegistrationException extends CISException {

	/**
	 * The serial id is set by hand, so Java serialization uses this value instead of computing one
	 * from the class.
	 */
	private static final long serialVersionUID = 7499556175746174588L;

	public CISClientRegistrationException() {
		super();
	}

	public CISClientRegistrationException(String message) {
		super(message);
	}

	public CISClientRegistrationException(Throwable cause) {
		super(cause);
	}

	public CISClientRegistrationException(String message, Throwable cause) {
		super(message, cause);
	}

	public CISClientRegistrationException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
