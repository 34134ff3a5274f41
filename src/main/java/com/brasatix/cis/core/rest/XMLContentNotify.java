/*
 * Carries the REST request body for sending a CISXMLContent payload: a message type, the XML
 * content, a map of EDXL DE parameters and an envelope flag. Like OtherContentNotify, it is filled
 * through the no-argument constructor and setters or the full constructor. The getter annotations
 * mark every property required in the Swagger model. No field is checked or copied on the way in.
 */
package com.brasatix.cis.core.rest;

import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.core.payload.objects.CISXMLContent;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * Convenience class to notify message containing CISXMLContent on the CIS using
 * a REST service.
 */
public class XMLContentNotify {

	private String msgType;
	private CISXMLContent xmlContent;
	private Map<DEParameters, String> deParameters;
	/**
	 * A primitive, so it reads false unless the full constructor or setter gives it a value.
	 */
	private boolean dontEnvelope;

	public XMLContentNotify() {
	}

	public XMLContentNotify(String msgType, CISXMLContent xmlContent, Map<DEParameters, String> deParameters,
			boolean dontEnvelope) {
		this.msgType = msgType;
		this.xmlContent = xmlContent;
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

	@ApiModelProperty(notes = "The message", required = true, dataType = "CISXMLContent")
	public CISXMLContent getXmlContent() {
		return xmlContent;
	}

	public void setXmlContent(CISXMLContent xmlContent) {
		this.xmlContent = xmlContent;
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
		// Same Notify prefix as OtherContentNotify; only the xmlContent field name separates them
		// in logs.
		return "Notify [msgType=" + msgType + ", xmlContent=" + xmlContent + ", deParameters=" + deParameters
				+ ", dontEnvelope=" + dontEnvelope + "]";
	}

}
