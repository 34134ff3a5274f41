package com.brasatix.cis.connector.generator;

import com.brasatix.cis.connector.generator.cap.CapGenerator;
import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.exception.CISException;
import com.google.publicalerts.cap.Alert;

import org.apache.log4j.Logger;

/**
 * Implementation of: {@link Generator}
 * 
 *
 */
public class GeneratorImpl implements Generator {

	private Logger log = Logger.getLogger(this.getClass());

	/**
	 * Each generator owns its own CAP builder; the core is the process-wide one, fetched on first
	 * use.
	 */
	private CapGenerator capGenerator = new CapGenerator();

	private CISCore core = null;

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
		CISXMLContent payload = new CISXMLContent();
		payload.setEmbeddedXMLContent(strMsg);
		try {
			if (core == null) {
				core = CISCoreImpl.getInstance();
			}
			core.notify("CAP", payload, null, false);
		} catch (CISException e) {
			log.error("Error sending the CAP message to the core!", e);
		}
	}

}
