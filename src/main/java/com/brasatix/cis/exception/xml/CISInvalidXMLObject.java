/*
 * Declares a CISException subtype with no fields or logic of its own; each constructor passes its
 * arguments unchanged to the CISException constructor with the same parameters.
 */
package com.brasatix.cis.exception.xml;

import com.brasatix.cis.exception.CISException;

public class CISInvalidXMLObject extends CISException {
    private static final long serialVersionUID = -3479767937492968294L;

    public CISInvalidXMLObject() {
        super();
    }

    public CISInvalidXMLObject(String message) {
        super(message);
    }

    public CISInvalidXMLObject(Throwable cause) {
        super(cause);
    }

    public CISInvalidXMLObject(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Forwards both flags as given, so their effect rests wholly on CISException.
     */
    public CISInvalidXMLObject(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
