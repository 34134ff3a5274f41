/*
 * Stand-in for Google's CAP library (com.google.publicalerts.cap), which is not on Maven Central:
 * reads a CAP 1.x document into an Alert and, when asked, checks it against the CAP 1.2 rules.
 */
package com.google.publicalerts.cap;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class CapXmlParser {

	private static final List<String> STATUS = Arrays.asList("Actual", "Exercise", "System", "Test", "Draft");
	private static final List<String> MSG_TYPE = Arrays.asList("Alert", "Update", "Cancel", "Ack", "Error");
	private static final List<String> SCOPE = Arrays.asList("Public", "Restricted", "Private");

	private final boolean validate;

	public CapXmlParser(boolean validate) {
		this.validate = validate;
	}

	public Alert parseFrom(String xml) throws NotCapException, SAXParseException, CapException {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (SAXParseException e) {
			throw e;
		} catch (Exception e) {
			throw new SAXParseException(e.getMessage(), null, e);
		}
		String ns = root.getNamespaceURI();
		if (!"alert".equals(root.getLocalName()) || ns == null || !ns.startsWith("urn:oasis:names:tc:emergency:cap:1.")) {
			throw new NotCapException("Not a CAP alert: {" + ns + "}" + root.getLocalName());
		}
		// Only these six alert-level fields are read here, while the Google CAP library's parser
		// also reads the info, resource and area blocks of an alert.
		Alert alert = new Alert();
		alert.setIdentifier(text(root, "identifier"));
		alert.setSender(text(root, "sender"));
		alert.setSent(text(root, "sent"));
		alert.setStatus(text(root, "status"));
		alert.setMsgType(text(root, "msgType"));
		alert.setScope(text(root, "scope"));
		if (validate) {
			require("identifier", alert.getIdentifier(), null);
			require("sender", alert.getSender(), null);
			require("sent", alert.getSent(), null);
			require("status", alert.getStatus(), STATUS);
			require("msgType", alert.getMsgType(), MSG_TYPE);
			require("scope", alert.getScope(), SCOPE);
		}
		return alert;
	}

	private static String text(Element root, String name) {
		NodeList nodes = root.getElementsByTagNameNS(root.getNamespaceURI(), name);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
	}

	private static void require(String name, String value, List<String> allowed) throws CapException {
		if (value == null || value.isEmpty()) {
			throw new CapException("The CAP alert lacks " + name);
		}
		if (allowed != null && !allowed.contains(value)) {
			throw new CapException("Invalid CAP " + name + ": " + value);
		}
	}
}
