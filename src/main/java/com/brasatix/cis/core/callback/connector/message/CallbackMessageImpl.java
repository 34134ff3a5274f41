package com.brasatix.cis.core.callback.connector.message;

import com.brasatix.cis.core.payload.CISPayload;

/**
 * Mutable holder of one CISPayload. setPayload may replace the payload after construction, and a
 * null payload is stored as given.
 */
public class CallbackMessageImpl implements CallbackMessage {

	private CISPayload payload;

	/**
	 * Instantiates a new callback message with payload.
	 *
	 * @param payload
	 *            the CISPayload
	 */
	public CallbackMessageImpl(CISPayload payload) {
		this.payload = payload;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brasatix.cis.core.callback.connector.message.CallbackMessage#
	 * getPayload()
	 */
	@Override
	public CISPayload getPayload() {
		return this.payload;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brasatix.cis.core.callback.connector.message.CallbackMessage#
	 * setPayload(com.brasatix.cis.core.payload.CISPayload)
	 */
	@Override
	public void setPayload(CISPayload payload) {
		this.payload = payload;

	}
}
