/*
 * Stand-in for Google's CAP library (com.google.publicalerts.cap), which is not on Maven Central:
 * writes an Alert as a CAP 1.2 document.
 */
package com.google.publicalerts.cap;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CapXmlBuilder {

	static final String CAP12_NS = "urn:oasis:names:tc:emergency:cap:1.2";

	/**
	 * The elements are written in the order CAP 1.2 gives them; unset fields are left out.
	 */
	public String toXml(Alert alert) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElementNS(CAP12_NS, "alert");
			doc.appendChild(root);
			String[][] fields = { { "identifier", alert.getIdentifier() }, { "sender", alert.getSender() },
					{ "sent", alert.getSent() }, { "status", alert.getStatus() }, { "msgType", alert.getMsgType() },
					{ "scope", alert.getScope() } };
			for (String[] field : fields) {
				if (field[1] != null) {
					Element element = doc.createElementNS(CAP12_NS, field[0]);
					element.setTextContent(field[1]);
					root.appendChild(element);
				}
			}
			StringWriter out = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot write the CAP alert", e);
		}
	}
}
