/*
 * Checked subclass of CISException carrying nothing extra; every constructor mirrors one of
 * Exception's and forwards to it, so a catch of CISException also catches it.
 */
package com.brasatix.cis.exception.config;

import com.brasatix.cis.exception.CISException;

public class CISConfigException extends CISException {

	private static final long serialVersionUID = 4316011080544612241L;

	public CISConfigException() {
		super();
	}

	public CISConfigException(String message) {
		super(message);
	}

	/**
	 * With only a cause, the message is taken from the cause's toString, or stays null if the
	 * cause is null.
	 */
	public CISConfigException(Throwable cause) {
		super(cause);
	}

	public CISConfigException(String message, Throwable cause) {
		super(message, cause);
	}

	public CISConfigException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
