/*
 * Declares a CISException subtype shaped like CISInvalidXMLObject: it has no state of its own, and
 * every constructor delegates to its CISException counterpart.
 */
package com.brasatix.cis.exception.xml;

import com.brasatix.cis.exception.CISException;

public class CISNotWellFormedXMLException extends CISException {
	/**
	 * Declared explicitly, so Java serialization uses this number rather than one computed from
	 * the class's structure.
	 */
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

    public CISNotWellFormedXMLException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
