/*
 * Root checked exception of this hierarchy, adding no state: each constructor hands its arguments
 * unchanged to Exception, so any code that throws it or a subclass must declare or catch it.
 */
package com.brasatix.cis.exception;

public class CISException extends Exception {

	private static final long serialVersionUID = 2867821748951769892L;

	public CISException() {
		super();
	}

	public CISException(String message) {
		super(message);
	}

	public CISException(Throwable cause) {
		super(cause);
	}

	public CISException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Lets a caller turn off suppressed-exception recording or stack capture, as Exception
	 * permits.
	 */
	public CISException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
