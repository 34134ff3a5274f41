package com.brasatix.cis.core.payload.objects;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import com.brasatix.cis.core.edxlde.model.content.other.OtherContent;
import com.brasatix.cis.core.payload.CISPayload;

/**
 * The non-XML content of a message of the CIS library, with the properties of EDXL-DE
 * otherContent.
 */
@JacksonXmlRootElement(localName = "CISOtherContent")
public class CISOtherContent extends OtherContent implements CISPayload {

}
