/*
 * Checked exception extending CISException directly, not CISCommunicationException, so a catch of
 * CISCommunicationException misses it; each constructor passes its arguments straight up.
 */
package com.brasatix.cis.exception.communication;

import com.brasatix.cis.exception.CISException;

public class CISTaxonomyTranslationException extends CISException {

	private static final long serialVersionUID = -7919140882034870234L;

	public CISTaxonomyTranslationException() {
		super();
	}

	public CISTaxonomyTranslationException(String message) {
		super(message);
	}

	public CISTaxonomyTranslationException(Throwable cause) {
		super(cause);
	}

	public CISTaxonomyTranslationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * When enableSuppression is false, addSuppressed calls on this exception are ignored.
	 */
	public CISTaxonomyTranslationException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
