package com.brasatix.cis.connector.generator;

import com.brasatix.cis.connector.generator.cap.CapGenerator;
import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.google.publicalerts.cap.Alert;

/**
 * Implementation of: {@link Generator}
 * 
 *
 */
public class GeneratorImpl implements Generator {

	/**
	 * Each generator owns its own CAP builder and core.
	 */
	private CapGenerator capGenerator = new CapGenerator();

	private CISCore core = new CISCoreImpl();

	@Override
	public void generateAndForwardToCore(Object alert) {
		// call internal capGenerator
		String strMsg = null;

		// Only Google CAP Alert objects are turned into XML; the check is by type, so null fails
		// it.
		if (alert instanceof com.google.publicalerts.cap.Alert) {
			// call CAPGenerator
			strMsg = capGenerator.generateCapXML((Alert) alert);

		}
		// send to core
		core.sendMessage(strMsg);
	}

}
