/*
 * Contract for converting EDXL distribution elements to and from message strings and for holding
 * the current element between calls.
 */
package com.brasatix.cis.core.edxlde;

import com.brasatix.cis.core.edxlde.model.EDXLDistributionElement;

public interface EDXLDEHandler {

	public abstract String packMessage(EDXLDistributionElement msg);

	public abstract EDXLDistributionElement unpackMessage(String msg);

	public abstract EDXLDistributionElement getCurrentEDXLDEMsg();

	public abstract void setCurrentEDXLDEMsg(EDXLDistributionElement currentEDXLDEMsg);

}
