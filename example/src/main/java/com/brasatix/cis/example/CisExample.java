/*
 * Drives one pass through the library from main: a printing connector callback is registered, a
 * COP alert goes out through the CAP connector, each file that the send adds to messages is fed
 * back into the core, and a TSO callback then prints fields of the object made from the sample
 * EMSI file.
 */
package com.brasatix.cis.example;

import com.brasatix.cis.connector.callback.AppCallbackHandlerImpl;
import com.brasatix.cis.connector.core.cap.frqcop.FrqCapConnectorCoreExt;
import com.brasatix.cis.connector.core.tso.frqcop.FrqTsoConnectorCoreExt;
import com.brasatix.cis.core.callback.handler.ConnectorCallbackHandlerImpl;
import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;
import com.brasatix.cridima.model.ressource.Alert;
import com.brasatix.cridima.model.ressource.emisobject.EmsiObject;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiResource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of using the CIS, with the FILE settings of config/: a COP alert is sent as CAP
 * through the core, the EDXL-DE file it produced is received again, and a sample EMSI message is
 * handed to the TSO connector.
 */
public class CisExample {

	public static void main(String[] args) throws Exception {
		// getInstance also starts whatever distributor distribution.env selects, and this
		// registration replaces any callback set there; the lambda needs every payload to be a
		// CISXMLContent, or the cast throws.
		ConnectorCallbackHandlerImpl.getInstance().registerCallback(msg -> System.out.println(
				"Received: " + ((CISXMLContent) msg.getPayload()).getEmbeddedXMLContent()));

		Alert alert = new Alert();
		alert.setIdentifier("example-" + System.currentTimeMillis());
		alert.setSender("operator@example.org");
		alert.setSent("2026-12-17T10:15:00+01:00");
		alert.setStatus("Exercise");
		alert.setMsgType("Alert");
		alert.setScope("Public");
		File messages = new File("messages");
		// Names present before the send; a missing directory gives an empty set, e.g. before
		// {a.xml} and after {a.xml, b.xml} only b.xml is read back.
		Set<String> before = new HashSet<>(Arrays.asList(messages.exists() ? messages.list() : new String[0]));
		new FrqCapConnectorCoreExt().sendMessage(alert);
		for (File file : messages.listFiles()) {
			if (!before.contains(file.getName())) {
				System.out.println("Sent " + file);
				new PubSubHandlerImpl().receiveMessage(Files.readString(file.toPath()));
			}
		}

		AppCallbackHandlerImpl.getInstance().registerCallback("TSO", msg -> {
			// The cast needs an EmsiObject, and its event must hold at least one egeo entry, since
			// get(0) is read below.
			EmsiObject emsi = (EmsiObject) msg;
			System.out.println("EMSI context " + emsi.getContext().getId() + ", mode " + emsi.getContext().getMode()
					+ ", origin " + emsi.getContext().getOrigin().getName());
			System.out.println("EMSI event " + emsi.getEvent().getName() + ", scale " + emsi.getEvent().getScale()
					+ ", at " + emsi.getEvent().getEgeo().get(0).getPosition().getGeometry());
			for (EmsiResource resource : emsi.getResource()) {
				System.out.println("EMSI resource " + resource.getName() + ", status " + resource.getStatus());
			}
		});
		new FrqTsoConnectorCoreExt().msgReceived(Files.readString(new File("example/emsi-sample.xml").toPath()));
	}
}
