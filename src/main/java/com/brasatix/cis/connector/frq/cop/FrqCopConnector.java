/*
 * Contract for sending and receiving COP Alert objects; sending may fail with PostMsgException.
 */
package com.brasatix.cis.connector.frq.cop;

import com.brasatix.cis.connector.exception.PostMsgException;
import com.brasatix.cridima.model.ressource.Alert;

public interface FrqCopConnector {

	void sendCAPMessage(Alert copMsg) throws PostMsgException;

	void receiveCapMessage(Alert msg);
}
