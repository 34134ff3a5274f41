package com.brasatix.cis.core.callback.connector.message;

import com.brasatix.cis.core.payload.CISPayload;

/**
 * Message object of the Callbacks.
 * 
 *
 */
public interface CallbackMessage {

	/**
	 * Gets the CISPayload.
	 *
	 * @return the CISPayload
	 */
	public CISPayload getPayload();

	/**
	 * Sets the payload of the message.
	 *
	 * @param payload
	 *            the payload
	 */
	public void setPayload(CISPayload payload);

}
