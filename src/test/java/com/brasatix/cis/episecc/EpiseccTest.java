/*
 * Runs CISCoreImpl against an HTTP server that HiTechServerStandIn starts on the port given in the
 * standin.port system property. The server records what it receives, and kept() reads that record
 * back as JSON. All tests share one server and one core instance. Each test opens CGORs with its
 * own names, so results do not depend on test order. DEFAULT is the exception: it is shared, so
 * tests that post to it count relative to what was already there, or look at the last entry.
 */
package com.brasatix.cis.episecc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.distribution.HiTechDistributor;
import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.core.object.AdaptorConfigurationImpl;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorImpl;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.CgorInvitationImpl;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.OrganisationImpl;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.object.ParticipantImpl;
import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.stubs.HiTechServerStandIn;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The core with distribution.env=EPISECC against the stand-in server, with translation on
 * (settings in src/test/env/episecc).
 */
public class EpiseccTest {

	/**
	 * The CAP message's identifier slot is filled by cap(), so each test can find its own message
	 * among those the server kept.
	 */
	static final String CAP = "<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\"><identifier>%s</identifier>"
			+ "<sender>s@example.org</sender><sent>2026-12-17T10:00:00+01:00</sent><status>Exercise</status>"
			+ "<msgType>Alert</msgType><scope>Public</scope></alert>";
	/**
	 * Built when the class loads. If standin.port is unset, the URL contains the text null and
	 * every kept() call fails.
	 */
	static final String BASE = "http://localhost:" + System.getProperty("standin.port");

	private static HttpServer server;
	private static CISCore core;

	@BeforeClass
	public static void start() throws Exception {
		// The server starts with two organisations, DRIVER and OTHER, which the invitation,
		// participant and organisation tests rely on.
		server = HiTechServerStandIn.start(Integer.parseInt(System.getProperty("standin.port")), "DRIVER", "OTHER");
		// DEFAULT is opened through the distributor before the core instance is taken, and the
		// configuration test expects it as the only CGOR.
		HiTechDistributor.getInstance().openCgor("DEFAULT", "DRIVER");
		core = CISCoreImpl.getInstance();
	}

	@AfterClass
	public static void stop() {
		// A delay of 0 stops the server without waiting for open exchanges to finish.
		server.stop(0);
	}

	/** what the stand-in kept at the path */
	static JSONArray kept(String path) throws Exception {
		// Fetches the path by GET and parses the body as a JSON array, one string per message
		// kept.
		return new JSONArray(IOUtils.toString(new URL(BASE + path), StandardCharsets.UTF_8));
	}

	static CISXMLContent cap(String identifier) {
		CISXMLContent payload = new CISXMLContent();
		payload.setEmbeddedXMLContent(String.format(CAP, identifier));
		return payload;
	}

	static List<String> cgorNames(List<Cgor> cgors) {
		// Each Cgor is cast to CgorImpl to read its name, so a different implementation would
		// throw ClassCastException.
		return cgors.stream().map(c -> ((CgorImpl) c).getCgorName()).collect(Collectors.toList());
	}

	@Test
	public void adaptorConfigurationHoldsTheOrganisationAndItsCgors() {
		AdaptorConfigurationImpl configuration = (AdaptorConfigurationImpl) core.getAdaptorConfiguration();
		assertEquals("DRIVER", ((OrganisationImpl) configuration.getOrganisation()).getOrganizationName());
		assertEquals(Collections.singletonList("DEFAULT"), cgorNames(configuration.getCgorList()));
		assertEquals("localhost", configuration.getDistributorHost());
		assertEquals(Integer.parseInt(System.getProperty("standin.port")), configuration.getDistributorPort());
	}

	@Test
	public void cgorsAreOpenedListedAndClosed() throws Exception {
		core.openCgor("FLOOD", "DRIVER");
		assertTrue(cgorNames(core.getCgorList()).contains("FLOOD"));
		CgorImpl info = (CgorImpl) core.getInfoOfCGOR("FLOOD");
		assertEquals("DRIVER", info.getCgorManager());
		// A CGOR just opened reports the status open; after closeCgor it is still found, now with
		// the status closed.
		assertEquals("open", info.getCgorStatus());
		core.closeCgor("FLOOD");
		assertEquals("closed", ((CgorImpl) core.getInfoOfCGOR("FLOOD")).getCgorStatus());
	}

	@Test
	public void invitationsAreAcceptedOrRejected() throws Exception {
		core.openCgor("FIRE", "DRIVER");
		core.openCgor("STORM", "DRIVER");
		core.inviteInCGOR("FIRE", "OTHER");
		core.inviteInCGOR("STORM", "OTHER");
		List<Organisation> invited = core.getCGORInvitations("FIRE");
		assertEquals("OTHER", ((OrganisationImpl) invited.get(0)).getOrganizationName());
		List<CgorInvitation> invitations = core.getOrganisationInvitations("OTHER");
		// Two invitations were sent to OTHER, and the list is expected in the order they were
		// sent, FIRE first.
		assertEquals(2, invitations.size());
		assertEquals("FIRE", ((CgorInvitationImpl) invitations.get(0)).getCgorId());

		core.sendInvitationResponse("OTHER", "FIRE", true);
		core.sendInvitationResponse("OTHER", "STORM", false);
		// Accepting one invitation and rejecting the other removes both from the pending list.
		assertTrue(core.getOrganisationInvitations("OTHER").isEmpty());
		assertEquals("OTHER", ((ParticipantImpl) core.getParticipantFromCGOR("FIRE", "OTHER")).getName());
		// The rejected invitation must not make OTHER a participant of STORM.
		assertTrue(core.getParticipantsFromCGOR("STORM").isEmpty());
		assertTrue(cgorNames(core.getCgorsForOrganisation("OTHER")).contains("FIRE"));
	}

	@Test
	public void participantsAreAddedListedAndRemoved() throws Exception {
		core.openCgor("QUAKE", "DRIVER");
		core.addParticipantInCGOR("QUAKE", "OTHER");
		List<Participant> participants = core.getParticipantsFromCGOR("QUAKE");
		assertEquals("OTHER", ((ParticipantImpl) participants.get(0)).getName());
		assertEquals("OTHER", ((ParticipantImpl) core.getParticipantFromCGOR("QUAKE", "OTHER")).getName());
		core.removeParticipantFromCGOR("QUAKE", "OTHER");
		assertTrue(core.getParticipantsFromCGOR("QUAKE").isEmpty());
	}

	@Test
	public void organisationsAreCreatedListedAndFound() throws Exception {
		core.createOrganisation("POLICE");
		List<String> names = core.getOrganisationList().stream()
				.map(o -> ((OrganisationImpl) o).getOrganizationName()).collect(Collectors.toList());
		// containsAll allows extra organisations, so this passes whichever other tests have
		// already created theirs.
		assertTrue(names.containsAll(List.of("DRIVER", "OTHER", "POLICE")));
		assertEquals("POLICE", ((OrganisationImpl) core.getOrganisationByName("POLICE")).getOrganizationName());
	}

	@Test
	public void unknownCgorsAndOrganisationsAreCommunicationErrors() throws Exception {
		// Each name picks one call that must fail with CISCommunicationException. fail throws an
		// AssertionError, which the catch does not take, so a call that succeeds still fails the
		// test.
		for (String call : new String[] { "info", "participants", "organisation", "invite" }) {
			try {
				switch (call) {
				case "info":
					core.getInfoOfCGOR("NO-SUCH-CGOR");
					break;
				case "participants":
					core.addParticipantInCGOR("DEFAULT", "NO-SUCH-ORG");
					break;
				case "organisation":
					core.getOrganisationByName("NO-SUCH-ORG");
					break;
				default:
					core.inviteInCGOR("NO-SUCH-CGOR", "OTHER");
				}
				fail(call + " succeeded");
			} catch (CISCommunicationException e) {
				// answered 404
			}
		}
	}

	@Test
	public void notifyPostsToTheRecipientOrToTheCgor() throws Exception {
		core.openCgor("AMBULANCE", "DRIVER");
		// With a recipient role set, the message goes to the CGOR of that name instead of DEFAULT.
		core.notify("CAP", cap("E-1"), Map.of(DEParameters.DISTR_RECIPIANT_ROLE, "AMBULANCE"), false);
		JSONArray toRecipient = kept("/episecc/cgors/AMBULANCE/messages");
		assertEquals(1, toRecipient.length());
		assertTrue(toRecipient.getString(0).contains("<identifier>E-1</identifier>"));

		// DEFAULT is shared with other tests, so the count is taken first and only the one new
		// entry is checked, at index before.
		int before = kept("/episecc/cgors/DEFAULT/messages").length();
		core.notify("CAP", cap("E-2"), null, false);
		JSONArray toDefault = kept("/episecc/cgors/DEFAULT/messages");
		assertEquals(before + 1, toDefault.length());
		String sent = toDefault.getString(before);
		// Without parameters the CAP still arrives wrapped in an edxlDistribution envelope.
		assertTrue(sent.contains("<edxlDistribution") && sent.contains("<identifier>E-2</identifier>"));

		// an EDXL-DE sent as it is goes where its own recipient role says
		CISXMLContent envelope = new CISXMLContent();
		envelope.setEmbeddedXMLContent(toRecipient.getString(0));
		// The envelope from the AMBULANCE post is sent again with dontEnvelope true. It lands at
		// AMBULANCE, making 2 entries there, and DEFAULT stays at before + 1.
		core.notify("EDXLDE", envelope, null, true);
		assertEquals(2, kept("/episecc/cgors/AMBULANCE/messages").length());
		assertEquals(before + 1, kept("/episecc/cgors/DEFAULT/messages").length());
	}

	@Test
	public void receivedMessagesAreTranslatedAndForwardedToTheRestCallback() throws Exception {
		core.notify("CAP", cap("E-3"), null, false);
		JSONArray sent = kept("/episecc/cgors/DEFAULT/messages");
		// The last message kept at DEFAULT is fed in as if it had come from the distributor, and
		// the core posts the result to the callback path.
		new PubSubHandlerImpl().receiveMessage(sent.getString(sent.length() - 1));
		JSONArray callbacks = kept("/services/callback/core");
		String forwarded = callbacks.getString(callbacks.length() - 1);
		// The forwarded text is the whole CISXMLContent as XML. Both the embedded and the
		// translated alert appear escaped inside it, under the element names the core uses.
		assertTrue(forwarded, forwarded.startsWith("<CISXMLContent>"));
		assertTrue(forwarded.contains("<embeddedXMLContent>&lt;alert"));
		assertTrue(forwarded.contains("<translatetXMLContent>&lt;alert"));
		assertTrue(forwarded.contains("E-3"));
	}
}
