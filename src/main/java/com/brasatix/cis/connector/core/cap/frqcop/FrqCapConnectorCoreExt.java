package com.brasatix.cis.connector.core.cap.frqcop;

import com.brasatix.cis.connector.core.ConnectorCoreImpl;
import com.brasatix.cis.connector.frq.cop.FrqCopConnector;
import com.brasatix.cis.connector.frq.cop.FrqCopConnectorImpl;
import com.brasatix.cis.connector.generator.Generator;
import com.brasatix.cis.connector.generator.GeneratorImpl;
import com.brasatix.cis.connector.utilities.Validator;
import com.brasatix.cridima.model.ressource.Alert;

import java.io.InvalidObjectException;

/**
 * Connector core for COP alerts, which are passed on as CAP XML.
 */
public class FrqCapConnectorCoreExt extends ConnectorCoreImpl {

	/**
	 * Each instance creates its own connector and generator.
	 */
	private FrqCopConnector connector = new FrqCopConnectorImpl();
	private Generator generator = new GeneratorImpl();

	@Override
	public void sendMessage(Object msg) throws InvalidObjectException {
		// Only COP Alert objects pass; anything else, including null, throws
		// InvalidObjectException.
		if (msg instanceof Alert) {
			// check if valid message object type
			// The generator gets the CAP Alert returned here, not the COP object.
			com.google.publicalerts.cap.Alert alert = Validator.checkIfAlertObject(msg);
			generator.generateAndForwardToCore(alert);
		} else {
			// throw exception
			throw new InvalidObjectException("Given Object is no COP Alert Object!");
		}

	}

	public void messageReceived(Object msg) throws InvalidObjectException {
		Validator.checkIfAlertObject(msg);
		// The connector takes COP alerts; a CAP alert passes the check but has no COP form here.
		Alert copAlert = msg instanceof Alert ? (Alert) msg : null;
		connector.receiveCapMessage(copAlert);
	}

}
