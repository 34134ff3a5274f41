/*
 * Runs CISCoreImpl with FILE distribution, which writes each outgoing message as a file under
 * messages/, read back with takeSent. Incoming traffic is simulated by envelopeFrom: it sends a
 * payload, takes the envelope the core built, and rewrites its senderID. The result is then passed
 * to PubSubHandlerImpl.receiveMessage, and what reaches the connector is collected in received.
 * Each test starts with an empty messages/ and a fresh received list.
 */
package com.brasatix.cis.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.callback.connector.message.CallbackMessage;
import com.brasatix.cis.core.callback.handler.ConnectorCallbackHandlerImpl;
import com.brasatix.cis.core.edxlde.EDXLDEHandlerImpl;
import com.brasatix.cis.core.edxlde.model.EDXLDistribution;
import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.core.object.AdaptorConfigurationImpl;
import com.brasatix.cis.core.payload.CISPayload;
import com.brasatix.cis.core.payload.objects.CISOtherContent;
import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;
import com.brasatix.cis.core.validator.edxlde.EDXLDEValidator;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;

/**
 * The core with distribution.env=FILE, EDXL-DE validation on and own messages dropped (settings
 * in src/test/env/file).
 */
public class CoreFileTest {

	/**
	 * The first slot is the CAP identifier and the second its status: cap() fills in Exercise,
	 * while the refusal test uses an invalid status.
	 */
	static final String CAP = "<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\"><identifier>%s</identifier>"
			+ "<sender>s@example.org</sender><sent>2026-12-17T10:00:00+01:00</sent><status>%s</status>"
			+ "<msgType>Alert</msgType><scope>Public</scope></alert>";

	private final List<CallbackMessage> received = new ArrayList<>();
	private CISCore core;

	@Before
	public void setUp() throws Exception {
		FileUtils.deleteDirectory(new File("messages"));
		core = CISCoreImpl.getInstance();
		// Registered on the singleton handler in every setUp, so deliveries go to the current
		// test's received list.
		ConnectorCallbackHandlerImpl.getInstance().registerCallback(received::add);
	}

	/** the one message written under messages/, which is then cleared */
	static String takeSent() throws Exception {
		File[] files = new File("messages").listFiles();
		// Exactly one file must have been written since the directory was last cleared.
		assertEquals(1, files.length);
		String msg = FileUtils.readFileToString(files[0], StandardCharsets.UTF_8);
		// Clearing the directory lets the next send be read the same way, with the count check
		// starting again at one.
		FileUtils.deleteDirectory(new File("messages"));
		return msg;
	}

	static CISXMLContent xml(String xml) {
		CISXMLContent payload = new CISXMLContent();
		payload.setEmbeddedXMLContent(xml);
		return payload;
	}

	static String cap(String identifier) {
		return String.format(CAP, identifier, "Exercise");
	}

	/** the envelope the core builds for the payload, as sent by another CIS */
	private String envelopeFrom(String sender, CISPayload payload) throws Exception {
		core.notify("CAP", payload, null, false);
		// Swapping the core's own senderID for another makes the envelope look as if another CIS
		// had sent it; passing the own ID keeps it unchanged.
		return takeSent().replace("<senderID>cis@localhost</senderID>", "<senderID>" + sender + "</senderID>");
	}

	@Test
	public void notifyWritesXmlContentInAnEnvelope() throws Exception {
		Map<DEParameters, String> params = new EnumMap<>(DEParameters.class);
		params.put(DEParameters.DISTR_KIND, "Update");
		core.notify("CAP", xml(cap("A-1")), params, false);
		String de = takeSent();
		assertTrue(de.contains("<senderID>cis@localhost</senderID>"));
		assertTrue(de.contains("<distributionKind>Update</distributionKind>"));
		// distributionStatus comes out as Actual although the CAP inside has the status Exercise,
		// so the envelope status does not follow the payload.
		assertTrue(de.contains("<distributionStatus>Actual</distributionStatus>"));
		assertTrue(de.contains("<embeddedXMLContent>" + cap("A-1") + "</embeddedXMLContent>"));
	}

	@Test
	public void notifyKeepsTheGivenSentAndExpiryTimes() throws Exception {
		Map<DEParameters, String> params = new EnumMap<>(DEParameters.class);
		params.put(DEParameters.DISTR_DATETIMESENT, "2026-12-17T10:15:30+01:00");
		params.put(DEParameters.DISTR_DATETIMEEXPIRES, "2026-12-17T12:15:00+01:00");
		core.notify("CAP", xml(cap("A-8")), params, false);
		EDXLDistribution de = new EDXLDEHandlerImpl().unpackMessage(takeSent());
		// Both times are compared as UTC instants: the +01:00 offset moves 10:15:30 to 09:15:30Z,
		// and the seconds are kept.
		assertEquals(Instant.parse("2026-12-17T09:15:30Z"), de.getDateTimeSent().toInstant());
		assertEquals(Instant.parse("2026-12-17T11:15:00Z"), de.getDateTimeExpires().toInstant());
	}

	@Test
	public void envelopesAreValidatedSideBySide() throws Exception {
		String de = envelopeFrom("cis@localhost", xml(cap("A-9")));
		Callable<String> validation = () -> new EDXLDEValidator().validateMsg(de);
		ExecutorService threads = Executors.newFixedThreadPool(4);
		try {
			// 200 validations run on 4 threads, each with its own EDXLDEValidator, and each must
			// return the envelope unchanged; this exercises any state the validator class shares
			// between instances.
			for (Future<String> result : threads.invokeAll(Collections.nCopies(200, validation))) {
				assertEquals(de, result.get());
			}
		} finally {
			threads.shutdown();
		}
	}

	@Test
	public void notifyWritesOtherContentWithRoles() throws Exception {
		CISOtherContent other = new CISOtherContent();
		other.setMimeType("text/plain");
		other.setSize("5");
		other.setContentData("aGVsbG8=");
		Map<DEParameters, String> params = new EnumMap<>(DEParameters.class);
		params.put(DEParameters.DISTR_SENDER_ROLE, "dispatcher");
		params.put(DEParameters.DISTR_RECIPIANT_ROLE, "responder");
		// Other content is written with its MIME type and data as given, and each role appears as
		// a ct:Value element.
		core.notify("TEXT", other, params, false);
		String de = takeSent();
		assertTrue(de, de.contains("<mimeType>text/plain</mimeType>"));
		assertTrue(de.contains("<contentData>aGVsbG8=</contentData>"));
		assertTrue(de.contains("<ct:Value>dispatcher</ct:Value>"));
		assertTrue(de.contains("<ct:Value>responder</ct:Value>"));
	}

	@Test
	public void notifyWithDontEnvelopeSendsThePayloadAsItIs() throws Exception {
		String de = envelopeFrom("cis@localhost", xml(cap("A-2")));
		// With dontEnvelope true, the text of an existing envelope is written unchanged, so the
		// file equals the input exactly.
		core.notify("EDXLDE", xml(de), null, true);
		assertEquals(de, takeSent());
	}

	@Test
	public void notifyRefusesUnknownFormatsAndInvalidCap() throws Exception {
		// A root element the core does not know and a CAP with an invalid status are both refused
		// with CISInvalidXMLObject before anything is written.
		for (String payload : new String[] { "<report><text>hello</text></report>", String.format(CAP, "A-3", "Maybe") }) {
			try {
				core.notify("CAP", xml(payload), null, false);
				fail("accepted " + payload);
			} catch (CISInvalidXMLObject e) {
				// refused
			}
		}
		assertFalse(new File("messages").exists());
	}

	@Test
	public void receivedXmlContentKeepsItsNamespace() throws Exception {
		new PubSubHandlerImpl().receiveMessage(envelopeFrom("other@remote", xml(cap("A-4"))));
		assertEquals(1, received.size());
		// The embedded content delivered equals the original CAP string exactly, namespace
		// declaration included.
		assertEquals(cap("A-4"), ((CISXMLContent) received.get(0).getPayload()).getEmbeddedXMLContent());
	}

	@Test
	public void receivedOtherContentIsDeliveredAsOtherContent() throws Exception {
		CISOtherContent other = new CISOtherContent();
		other.setMimeType("image/png");
		other.setUri("http://localhost/map.png");
		// Other content that has only a URI and no data has to survive the round trip with its
		// MIME type and URI intact.
		new PubSubHandlerImpl().receiveMessage(envelopeFrom("other@remote", other));
		assertEquals(1, received.size());
		CISOtherContent payload = (CISOtherContent) received.get(0).getPayload();
		assertEquals("image/png", payload.getMimeType());
		assertEquals("http://localhost/map.png", payload.getUri());
	}

	@Test
	public void ownMessagesAreDroppedAndOthersDelivered() throws Exception {
		PubSubHandlerImpl pubSub = new PubSubHandlerImpl();
		// An envelope carrying the core's own senderID is dropped without reaching the callback.
		pubSub.receiveMessage(envelopeFrom("cis@localhost", xml(cap("A-5"))));
		assertTrue(received.isEmpty());
		pubSub.receiveMessage(envelopeFrom("other@remote", xml(cap("A-6"))));
		assertEquals(1, received.size());
	}

	@Test
	public void receivedEnvelopeWithoutDistributionIdIsRefused() throws Exception {
		// The greedy .* spans the whole line, which is enough here to remove the distributionID
		// element along with its value.
		String de = envelopeFrom("other@remote", xml(cap("A-7"))).replaceAll("<distributionID>.*</distributionID>", "");
		try {
			new PubSubHandlerImpl().receiveMessage(de);
			fail("accepted an envelope without distributionID");
		} catch (CISInvalidXMLObject e) {
			// The refusal happens before delivery, so received stays empty.
			assertTrue(received.isEmpty());
		}
	}

	@Test
	public void adaptorConfigurationIsReadAtStart() {
		AdaptorConfigurationImpl configuration = (AdaptorConfigurationImpl) core.getAdaptorConfiguration();
		assertEquals("DEFAULT", configuration.getDefaultCgorName());
		// FILE has no distributor to load the organisation from
		assertNull(configuration.getOrganisation());
		// Both the organisation and the distributor host are null under FILE, while the default
		// CGOR name is still read from the settings.
		assertNull(configuration.getDistributorHost());
	}
}
