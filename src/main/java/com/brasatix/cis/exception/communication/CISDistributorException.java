/*
 * Checked subclass of CISException that adds no state; each constructor only delegates to the
 * parent constructor with the same arguments, so handlers for CISException receive it too.
 */
package com.brasatix.cis.exception.communication;

import com.brasatix.cis.exception.CISException;

public class CISDistributorException extends CISException {

	/**
	 * A fixed serial id keeps Java serialization from computing one, so the id stays the same
	 * across recompiles.
	 */
	private static final long serialVersionUID = 8185771055055499559L;

	public CISDistributorException() {
		super();
	}

	public CISDistributorException(String message) {
		super(message);
	}

	public CISDistributorException(Throwable cause) {
		super(cause);
	}

	public CISDistributorException(String message, Throwable cause) {
		super(message, cause);
	}

	public CISDistributorException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
