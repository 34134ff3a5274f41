/*
 * Checks the LB delivery path end to end: the first test starts an HTTP server on the port given
 * by the standin.port system property, calls notify on the core singleton, reads back what the
 * server recorded and expects one EDXL envelope that carries the alert XML unchanged. The second
 * test calls notify with no server started and expects a CISCommunicationException.
 */
package com.brasatix.cis.lb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.stubs.HiTechServerStandIn;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.junit.Test;

/**
 * The core with distribution.env=LB posting to the stand-in's loopback endpoint (settings in
 * src/test/env/lb).
 */
public class LoopbackTest {

	/**
	 * Both tests use this minimal CAP 1.2 alert and differ only in the identifier.
	 */
	static CISXMLContent cap(String identifier) {
		CISXMLContent payload = new CISXMLContent();
		payload.setEmbeddedXMLContent("<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\"><identifier>" + identifier
				+ "</identifier><sender>s@example.org</sender><sent>2026-12-17T10:00:00+01:00</sent><status>Test</status>"
				+ "<msgType>Alert</msgType><scope>Public</scope></alert>");
		return payload;
	}

	@Test
	public void notifyPostsTheEnvelopeToTheLoopbackEndpoint() throws Exception {
		int port = Integer.parseInt(System.getProperty("standin.port"));
		HttpServer server = HiTechServerStandIn.start(port);
		try {
			CISXMLContent payload = cap("LB-1");
			CISCoreImpl.getInstance().notify("CAP", payload, null, false);
			JSONArray received = new JSONArray(
					IOUtils.toString(new URL("http://localhost:" + port + "/lb/messages"), StandardCharsets.UTF_8));
			// Exactly one recorded envelope is expected, so a single notify must lead to a single
			// POST.
			assertEquals(1, received.length());
			String envelope = received.getString(0);
			assertTrue(envelope.contains("<edxlDistribution"));
			// The alert XML must appear verbatim, not escaped, between the embeddedXMLContent
			// tags.
			assertTrue(envelope.contains("<embeddedXMLContent>" + payload.getEmbeddedXMLContent() + "</embeddedXMLContent>"));
		} finally {
			// Stopping in finally frees the port even when an assertion fails, so the other test
			// still finds nothing listening whichever order JUnit runs them in.
			server.stop(0);
		}
	}

	@Test
	public void notifyFailsWhenTheEndpointCannotBeReached() throws Exception {
		// Only CISCommunicationException counts as a pass. Any other exception propagates and
		// fails the test.
		try {
			CISCoreImpl.getInstance().notify("CAP", cap("LB-2"), null, false);
			fail("sent with no endpoint listening");
		} catch (CISCommunicationException e) {
			// refused
		}
	}
}
