package com.brasatix.cis.kafka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.callback.handler.ConnectorCallbackHandlerImpl;
import com.brasatix.cis.core.object.AdaptorConfigurationImpl;
import com.brasatix.cis.core.object.OrganisationImpl;
import com.brasatix.cis.core.payload.objects.CISXMLContent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The core with distribution.env=KAFKA against the broker scripts/test.sh starts (settings in
 * src/test/env/kafka).
 */
public class KafkaTest {

	@Test
	public void alertComesBackThroughTheBrokerAndThePollingTimer() throws Exception {
		CISCore core = CISCoreImpl.getInstance();
		AdaptorConfigurationImpl configuration = (AdaptorConfigurationImpl) core.getAdaptorConfiguration();
		assertEquals("DRIVER", ((OrganisationImpl) configuration.getOrganisation()).getOrganizationName());

		BlockingQueue<String> received = new LinkedBlockingQueue<>();
		// starts the timer that polls the topic: first after 10 s, then every 8 s
		ConnectorCallbackHandlerImpl.getInstance().registerCallback(
				msg -> received.add(((CISXMLContent) msg.getPayload()).getEmbeddedXMLContent()));
		// a new consumer group starts at the latest offset, so what is sent before its first poll
		// is not seen: send until one comes back
		String back = null;
		for (int i = 0; i < 8 && back == null; i++) {
			CISXMLContent payload = new CISXMLContent();
			payload.setEmbeddedXMLContent("<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\"><identifier>K-" + i
					+ "</identifier><sender>s@example.org</sender><sent>2026-12-17T10:00:00+01:00</sent>"
					+ "<status>Test</status><msgType>Alert</msgType><scope>Public</scope></alert>");
			core.notify("CAP", payload, null, false);
			back = received.poll(10, TimeUnit.SECONDS);
		}
		assertTrue(back, back.startsWith("<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\"><identifier>K-"));
	}
}
