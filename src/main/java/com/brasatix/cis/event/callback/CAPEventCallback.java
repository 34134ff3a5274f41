package com.brasatix.cis.event.callback;

import com.google.publicalerts.cap.Alert;

/**
 * With this Interface the other Layer will be able to connect with the
 * Event-Layer. Used to listen on CAP Messages on the Event Layer only.
 * 
 *
 */
public interface CAPEventCallback {

	/**
	 * Triggers on new CAP Alert Object.
	 * 
	 * @param alert
	 *            Event which will be triggered
	 */
	public void capReceived(Alert alert);

	/**
	 * Triggers on new CAP XML Object.
	 * 
	 * @param capXml
	 *            Event which will be triggered
	 */
	public void capReceived(String capXml);

}
