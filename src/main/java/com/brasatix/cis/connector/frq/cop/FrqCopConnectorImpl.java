/*
 * Logs each COP alert handed over for sending or receiving: the call name at info level, the alert
 * at debug level.
 */
package com.brasatix.cis.connector.frq.cop;

import com.brasatix.cis.connector.exception.PostMsgException;
import com.brasatix.cridima.model.ressource.Alert;

import org.apache.log4j.Logger;

/**
 * Implementation of: {@link FrqCopConnector}
 * 
 *
 */
public class FrqCopConnectorImpl implements FrqCopConnector {

	Logger log = Logger.getLogger(this.getClass());

	@Override
	public void sendCAPMessage(Alert copMsg) throws PostMsgException {
		// TODO implement
		log.info("postCAPMessage");
		log.debug(copMsg);
	}

	@Override
	public void receiveCapMessage(Alert msg) {
		// TODO implement
		log.info("pushCapMessage");
		// May log null, since FrqCapConnectorCoreExt passes null when given a CAP alert that has
		// no COP form.
		log.debug(msg);
	}

}
