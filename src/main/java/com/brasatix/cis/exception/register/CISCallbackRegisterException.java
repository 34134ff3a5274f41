/*
 * Checked subclass of CISException with no added state; each constructor forwards to the matching
 * CISException constructor, so any CISException handler also receives it.
 */
package com.brasatix.cis.exception.register;

import com.brasatix.cis.exception.CISException;

public class CISCallbackRegisterException extends CISException {

	private static final long serialVersionUID = 286574660287647016L;

	public CISCallbackRegisterException() {
		super();
	}

	public CISCallbackRegisterException(String message) {
		super(message);
	}

	public CISCallbackRegisterException(Throwable cause) {
		super(cause);
	}

	/**
	 * Both message and cause are stored, and the given message is used in place of one derived
	 * from the cause.
	 */
	public CISCallbackRegisterException(String message, Throwable cause) {
		super(message, cause);
	}

	public CISCallbackRegisterException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
