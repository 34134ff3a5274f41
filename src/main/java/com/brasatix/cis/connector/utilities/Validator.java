package com.brasatix.cis.connector.utilities;

import com.brasatix.cridima.model.ressource.Alert;

import java.io.InvalidObjectException;

/**
 * Checks the objects handed to the connectors.
 */
public class Validator {

	/**
	 * @param msg a COP Alert, or a CAP Alert
	 * @return the CAP Alert built from the COP Alert's fields, or the given CAP Alert
	 * @throws InvalidObjectException if msg is neither (null included)
	 */
	public static com.google.publicalerts.cap.Alert checkIfAlertObject(Object msg) throws InvalidObjectException {
		if (msg instanceof com.google.publicalerts.cap.Alert) {
			return (com.google.publicalerts.cap.Alert) msg;
		}
		if (!(msg instanceof Alert)) {
			throw new InvalidObjectException("Given Object is no Alert Object!");
		}
		Alert copAlert = (Alert) msg;
		com.google.publicalerts.cap.Alert alert = new com.google.publicalerts.cap.Alert();
		alert.setIdentifier(copAlert.getIdentifier());
		alert.setSender(copAlert.getSender());
		alert.setSent(copAlert.getSent());
		alert.setStatus(copAlert.getStatus());
		alert.setMsgType(copAlert.getMsgType());
		alert.setScope(copAlert.getScope());
		return alert;
	}

}
