/*
 * Carries the REST request body for sending a CISOtherContent payload: a message type, the
 * content, a map of EDXL DE parameters and an envelope flag. The no-argument constructor and
 * setters let a bean or JSON mapper fill it field by field. The annotations on the getters
 * describe each property, all marked required, in the generated Swagger model. Nothing is checked
 * or copied, so the map passed in is the one held.
 */
package com.brasatix.cis.core.rest;

import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.core.payload.objects.CISOtherContent;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * Convenience class to notify message containing CISOtherContent on the CIS
 * using a REST service.
 */
public class OtherContentNotify {

	private String msgType;
	private CISOtherContent otherContent;
	private Map<DEParameters, String> deParameters;
	/**
	 * A primitive, so it is false after the no-argument constructor until set.
	 */
	private boolean dontEnvelope;

	public OtherContentNotify() {
	}

	public OtherContentNotify(String msgType, CISOtherContent otherContent, Map<DEParameters, String> deParameters,
			boolean dontEnvelope) {
		this.msgType = msgType;
		this.otherContent = otherContent;
		this.deParameters = deParameters;
		this.dontEnvelope = dontEnvelope;
	}

	@ApiModelProperty(notes = "The type of the message", required = true)
	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	@ApiModelProperty(notes = "The message", required = true, dataType = "CISOtherContent")
	public CISOtherContent getOtherContent() {
		return otherContent;
	}

	public void setOtherContent(CISOtherContent otherContent) {
		this.otherContent = otherContent;
	}

	@ApiModelProperty(notes = "The additional EDXL DE paramters", required = true, dataType = "Map<DEParameters, String>")
	public Map<DEParameters, String> getDeParameters() {
		return deParameters;
	}

	public void setDeParameters(Map<DEParameters, String> deParameters) {
		this.deParameters = deParameters;
	}

	@ApiModelProperty(notes = "Envelope message into EDXL DE", required = true)
	public boolean isDontEnvelope() {
		return dontEnvelope;
	}

	public void setDontEnvelope(boolean dontEnvelope) {
		this.dontEnvelope = dontEnvelope;
	}

	@Override
	public String toString() {
		// The prefix reads Notify, the same as in XMLContentNotify, so log lines do not tell the
		// two request types apart by label.
		return "Notify [msgType=" + msgType + ", otherContent=" + otherContent + ", deParameters=" + deParameters
				+ ", dontEnvelope=" + dontEnvelope + "]";
	}

}
