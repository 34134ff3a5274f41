/*
 * Tests the two connector sides on the FILE distribution. FrqCapConnectorCoreExt turns COP Alert
 * objects into CAP inside an EDXL-DE envelope, which the core writes under messages/ and
 * CoreFileTest.takeSent reads back. FrqTsoConnectorCoreExt converts EMSI XML from
 * example/emsi-sample.xml into an EmsiObject and hands it to the callback registered as TSO. The
 * tests then check enums, times, WKT geometry and the back-references between the converted
 * objects. setUp clears messages/ and registers this instance's list before each test.
 */
package com.brasatix.cis.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brasatix.cis.connector.callback.AppCallbackHandlerImpl;
import com.brasatix.cis.connector.core.cap.frqcop.FrqCapConnectorCoreExt;
import com.brasatix.cis.connector.core.tso.frqcop.FrqTsoConnectorCoreExt;
import com.brasatix.cis.connector.frq.cop.FrqCopConnectorImpl;
import com.brasatix.cridima.model.ressource.Alert;
import com.brasatix.cridima.model.ressource.emisobject.EmsiObject;
import com.brasatix.cridima.model.ressource.emisobject.context.EmsiContext;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiEvent;
import com.brasatix.cridima.model.ressource.emisobject.event.Emsiegeo;
import com.brasatix.cridima.model.ressource.emisobject.position.EmsiCoord;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiResource;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRtype;

import java.io.File;
import java.io.InvalidObjectException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.Test;

/**
 * COP alerts sent as CAP through the core (FILE settings), and EMSI converted for the "TSO"
 * application callback.
 */
public class ConnectorTest {

	/**
	 * JUnit creates a new instance for each test, so this list only collects what the current
	 * test's conversions deliver, and tso.get(0) is always this test's result.
	 */
	private final List<Object> tso = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		// Any file still there from an earlier test would break takeSent's check for exactly one
		// file.
		FileUtils.deleteDirectory(new File("messages"));
		AppCallbackHandlerImpl.getInstance().registerCallback("TSO", tso::add);
	}

	/**
	 * The sender and sent time are fixed, and copAlertsAreSentAsCapInEnvelopes expects them in the
	 * CAP, in the order sender, sent, status, msgType, scope.
	 */
	static Alert copAlert(String identifier, String status, String msgType, String scope) {
		Alert alert = new Alert();
		alert.setIdentifier(identifier);
		alert.setSender("cop@example.org");
		alert.setSent("2026-12-17T09:00:00+01:00");
		alert.setStatus(status);
		alert.setMsgType(msgType);
		alert.setScope(scope);
		return alert;
	}

	static String emsi() throws Exception {
		// When basedir is unset, the parent is null and the path is resolved against the working
		// directory.
		return FileUtils.readFileToString(new File(System.getProperty("basedir"), "example/emsi-sample.xml"),
				StandardCharsets.UTF_8);
	}

	static Timestamp time(String text) {
		// Compares by instant, so an expected value written with +01:00 matches a Timestamp made
		// in any zone.
		return Timestamp.from(OffsetDateTime.parse(text).toInstant());
	}

	@Test
	public void copAlertsAreSentAsCapInEnvelopes() throws Exception {
		FrqCapConnectorCoreExt connector = new FrqCapConnectorCoreExt();
		connector.sendMessage(copAlert("COP-1", "Actual", "Alert", "Public"));
		// takeSent deletes messages/ after reading, so each send has to be taken before the next
		// one, or two files would be found.
		String first = CoreFileTest.takeSent();
		connector.sendMessage(copAlert("COP-2", "Exercise", "Update", "Restricted"));
		String second = CoreFileTest.takeSent();
		assertTrue(first, first.contains("<edxlDistribution") && first.contains("<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\">"
				+ "<identifier>COP-1</identifier><sender>cop@example.org</sender><sent>2026-12-17T09:00:00+01:00</sent>"
				+ "<status>Actual</status><msgType>Alert</msgType><scope>Public</scope></alert>"));
		assertTrue(second, second.contains("<identifier>COP-2</identifier><sender>cop@example.org</sender>"
				+ "<sent>2026-12-17T09:00:00+01:00</sent><status>Exercise</status><msgType>Update</msgType>"
				+ "<scope>Restricted</scope>"));
	}

	@Test
	public void onlyCopAlertsAreAccepted() {
		// A plain string and null are both refused with InvalidObjectException. The AssertionError
		// from fail is not caught, so accepting either one fails the test.
		for (Object msg : new Object[] { "<alert/>", null }) {
			try {
				new FrqCapConnectorCoreExt().sendMessage(msg);
				fail("accepted " + msg);
			} catch (InvalidObjectException e) {
				// refused
			}
		}
	}

	@Test
	public void alertRefusedByTheCapCheckSendsNothing() throws Exception {
		// Maybe is not a CAP status, so the alert is refused. sendMessage returns normally here
		// rather than throwing, and nothing is written.
		new FrqCapConnectorCoreExt().sendMessage(copAlert("COP-3", "Maybe", "Alert", "Public"));
		assertFalse(new File("messages").exists());
	}

	@Test
	public void receivedCopAlertReachesTheConnector() throws Exception {
		List<Object> logged = new ArrayList<>();
		// Collects the message objects the COP connector logs, so the test can check by identity
		// what reached it.
		AppenderSkeleton appender = new AppenderSkeleton() {
			@Override
			protected void append(LoggingEvent event) {
				logged.add(event.getMessage());
			}

			@Override
			public void close() {
			}

			@Override
			public boolean requiresLayout() {
				return false;
			}
		};
		// the COP connector logs what it receives
		Logger.getLogger(FrqCopConnectorImpl.class).addAppender(appender);
		try {
			Alert alert = copAlert("COP-4", "Actual", "Alert", "Public");
			new FrqCapConnectorCoreExt().messageReceived(alert);
			// assertSame checks that the last logged object is the very Alert passed in, not a
			// copy.
			assertSame(alert, logged.get(logged.size() - 1));
		} finally {
			// Removed in finally so the appender does not stay on the shared logger after this
			// test.
			Logger.getLogger(FrqCopConnectorImpl.class).removeAppender(appender);
		}
	}

	@Test
	public void emsiIsConvertedForTheTsoCallback() throws Exception {
		// Parses the XML, converts it, and calls the TSO callback with the resulting EmsiObject.
		new FrqTsoConnectorCoreExt().msgReceived(emsi());
		EmsiObject emsi = (EmsiObject) tso.get(0);

		EmsiContext context = emsi.getContext();
		assertEquals("CTX-2026-0042", context.getId());
		// Text codes such as ACTUAL and UNCLAS map to enum constants;
		// unknownModeStopsTheConversion shows that an unknown code stops the conversion.
		assertEquals(EmsiContext.modeEnum.ACTUAL, context.getMode());
		assertEquals(EmsiContext.msgTypeEnum.ALERT, context.getMsgType());
		assertEquals(EmsiContext.LevelEnum.OPR, context.getLevel());
		assertEquals(EmsiContext.SeclassEnum.UNCLAS, context.getSeclass());
		assertEquals(EmsiContext.UrgencyEnum.URGENT, context.getUrgency());
		assertEquals(time("2026-12-17T10:15:00+01:00"), context.getCreation());
		assertEquals("FIRE.BRIGADE.NORTH", context.getOrigin().getId());
		assertEquals("operator-7", context.getOrigin().getUser_Id());
		// The origin points back to the same context object, not to an equal copy.
		assertSame(context, context.getOrigin().getContext());

		EmsiEvent event = emsi.getEvent();
		assertEquals("EV-40", event.getMain_Event_Id());
		// SCALE and CERTAINTY become Integer values, not strings.
		assertEquals(Integer.valueOf(3), event.getScale());
		assertEquals(Integer.valueOf(80), event.getCertainty());
		assertEquals(EmsiEvent.SourceEnum.HUMOBS, event.getSource());
		assertEquals(EmsiEvent.StatusEnum.IPR, event.getStatus());
		assertEquals(EmsiEvent.RiskEnum.INCREA, event.getRisk_Assessmnt());
		assertEquals(EmsiEvent.CauseEnum.ACC, event.getCause());
		assertEquals(time("2026-12-17T09:50:00+01:00"), event.getOcc_Datime());
		// CATEGORY entries keep their document order, so index 0 is the first one in the XML.
		assertEquals("TRP/CHEM", event.getEtype().getCategory().get(0).getCategory());
		assertEquals("FIR", event.getEtype().getCategory().get(1).getCategory());
		assertEquals("HUM/CIV", event.getEtype().getActor().get(0).getActor());
		assertEquals("IND/PORT", event.getEtype().getLocType().get(0).getLocType());
		assertEquals("URB", event.getEtype().getEnv());
		assertSame(event, event.getEtype().getEvent());

		Emsiegeo point = event.getEgeo().get(0);
		assertEquals(Emsiegeo.EGeoStatusEnum.IN_PLACE, point.getStatus());
		assertEquals("GEN", point.getType());
		// Each position's TYPE and coordinates become WKT text, with the longitude before the
		// latitude inside the parentheses.
		assertEquals("POINT(7.25 51.5)", point.getPosition().getGeometry());
		assertEquals("Hafenstrasse 3", point.getPosition().getAddress().get(0).getAddress());
		EmsiCoord coord = point.getPosition().getCoord().get(0);
		assertEquals(60.0, coord.getHeight(), 0);
		// Following the links from coord to position to egeo to event reaches the same event
		// object.
		assertSame(event, coord.getPosition().getEgeo().getEvent());
		// The polygon's ring ends on its first point, 7.2 51.4, which closes the ring as WKT
		// requires.
		assertEquals("POLYGON((7.2 51.4,7.2 51.6,7.3 51.6,7.2 51.4))", event.getEgeo().get(1).getPosition().getGeometry());

		EmsiResource engine = emsi.getResource().get(0);
		assertEquals(EmsiResource.StatusEnum.IN_USE_MOBILE, engine.getStatus());
		// QUANTITY is parsed into a double; the second resource shows that 1.5 keeps its fraction.
		assertEquals(2.0, engine.getQuantity(), 0);
		EmsiRtype rtype = engine.getRtype().get(0);
		assertEquals("VEH/FIRE", rtype.getRtypeclass());
		assertEquals("DECON", rtype.getCapability().get(1).getCapability());
		assertEquals("HAZMAT", rtype.getCharacteristics().get(0).getCharacteristics());
		// The RTYPE's resource leads back to the top-level EmsiObject itself.
		assertSame(emsi, rtype.getResource().getTsoObject());
		assertEquals("POINT(7.22 51.45)", engine.getRgeo().get(0).getPosition().getGeometry());
		assertEquals(time("2026-12-17T10:12:00+01:00"), engine.getRgeo().get(0).getDatime());
		assertEquals(EmsiResource.StatusEnum.AVAILB, emsi.getResource().get(1).getStatus());
		assertEquals(1.5, emsi.getResource().get(1).getQuantity(), 0);
	}

	@Test
	public void positionTypesWithASlashGiveTheSameGeometry() throws Exception {
		// replace changes every POINT type, so both the EGEO and the RGEO positions get the slash
		// prefix, and both must still give the same WKT.
		new FrqTsoConnectorCoreExt().msgReceived(emsi().replace("<TYPE>POINT</TYPE>", "<TYPE>/POINT</TYPE>"));
		EmsiObject emsi = (EmsiObject) tso.get(0);
		assertEquals("POINT(7.25 51.5)", emsi.getEvent().getEgeo().get(0).getPosition().getGeometry());
		assertEquals("POINT(7.22 51.45)", emsi.getResource().get(0).getRgeo().get(0).getPosition().getGeometry());
	}

	@Test
	public void unknownModeStopsTheConversion() throws Exception {
		try {
			// An unknown MODE throws IllegalArgumentException, and the callback is never called,
			// so tso stays empty.
			new FrqTsoConnectorCoreExt().msgReceived(emsi().replace("<MODE>ACTUAL</MODE>", "<MODE>BOGUS</MODE>"));
			fail("converted an unknown MODE");
		} catch (IllegalArgumentException e) {
			assertTrue(tso.isEmpty());
		}
	}

	@Test
	public void textThatIsNotXmlReachesTheCallbackAsNull() throws Exception {
		// Text that is not XML throws nothing; instead the callback receives a single null.
		new FrqTsoConnectorCoreExt().msgReceived("not xml");
		assertEquals(1, tso.size());
		assertNull(tso.get(0));
	}
}
