package com.brasatix.cis.core.pubsub;

import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.distribution.HiTechDistributor;
import com.brasatix.cis.core.distribution.KafkaDistributor;
import com.brasatix.cis.core.distribution.LoopbackDistributor;
import com.brasatix.cis.core.distributor.Distributor;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.config.CISConfigException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.kafka.clients.producer.BufferExhaustedException;
import org.apache.kafka.common.errors.InterruptException;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.log4j.Logger;

/**
 * Forwards every call to the distributor chosen once in the constructor. When no distributor
 * exists, each method does nothing and returns null, -1 or an empty list.
 */
public class PubSubHandlerImpl implements PubSubHandler {

	private Logger log = Logger.getLogger(getClass());

	private CISCore core = null;
	private PropertiesReader propReader = PropertiesReader.getInstance();
	private Distributor distributor = null;
	/**
	 * Null when the setting is absent, which starts no distributor, as an unknown value does.
	 */
	private String distrEnv = propReader.getPropertie("distribution.env");

	/**
	 * Field initialisers have already run, so distrEnv is set here. FILE and unknown values leave
	 * distributor null, so in FILE mode only sendMessage has an effect.
	 */
	public PubSubHandlerImpl() {
		if ("KAFKA".equalsIgnoreCase(distrEnv)) {
			// The Kafka distributor gets a reference to this handler, while the loopback one gets
			// none.
			distributor = KafkaDistributor.getInstance(this);
		} else if ("LB".equalsIgnoreCase(distrEnv)) {
			distributor = LoopbackDistributor.getInstance();
		} else if ("EPISECC".equalsIgnoreCase(distrEnv)) {
			distributor = HiTechDistributor.getInstance();
		}
	}

	@Override
	public String getDistributorHost() {
		if (distributor != null) {
			return distributor.getDistributorHost();
		}
		return null;
	}

	@Override
	public int getDistributorPort() {
		if (distributor != null) {
			return distributor.getDistributorPort();
		}
		// -1 means no distributor is configured and must not be used as a port.
		return -1;
	}

	/**
	 * Sending out a message to distributor
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void sendMessage(String cgorName, String sender, String recipient, String msg)
			throws CISCommunicationException {
		log.info("sendMessage: distrEnv = " + distrEnv);
		log.info("sendMessage: cgorName=" + cgorName + ", sender=" + sender + ", recipient=" + recipient);
		// FILE environment: store the message in the messages directory instead of distributing it
		if ("FILE".equalsIgnoreCase(distrEnv)) {
			try {
				// The path is relative to the working directory. A random UUID name keeps files
				// from overwriting each other. The two-argument writeStringToFile uses the
				// platform default encoding.
				FileUtils.writeStringToFile(new File("messages/" + UUID.randomUUID().toString() + ".xml"), msg);
			} catch (IOException e1) {
				log.error("Error writing EDXL DE to File!", e1);
				throw new CISCommunicationException("Error writing EDXL DE to File!", e1);
			}
		} else if (distributor != null) {
			try {
				distributor.sendMessage(cgorName, sender, recipient, msg);
			} catch (InterruptException | SerializationException | BufferExhaustedException e) {
				log.error("Error while sending the data to the ESB", e);
				throw new CISCommunicationException("Error distributin the data!", e);
			}
		}
	}

	/**
	 * Invoke the Core with the received message
	 * 
	 * @throws CISInvalidXMLObject
	 * @throws CISCommunicationException
	 */
	@Override
	public void receiveMessage(String msg) throws CISInvalidXMLObject, CISCommunicationException {
		log.info("--> receiveMessage");
		log.debug(msg);
		// The core is fetched on the first received message. After a CISConfigException it stays
		// null, so this message is refused to the caller and the next call tries again.
		if (core == null) {
			try {
				core = CISCoreImpl.getInstance();
			} catch (CISConfigException e) {
				log.error("Error creating Core instance!");
				core = null;
				throw new CISCommunicationException("Error creating Core instance!", e);
			}
		}
		if (core != null) {
			core.msgReceived(msg);
		}
		log.info("receiveMessage -->");
	}

	/**
	 * Getting a List of all CGORs
	 * 
	 * @return List of Cgor
	 * @throws CISCommunicationException
	 */
	@Override
	public List<Cgor> getCgorList() throws CISCommunicationException {
		log.info("--> getCgorList");
		// The empty list is returned only without a distributor. Otherwise the distributor's list
		// is returned as it comes.
		List<Cgor> cgors = new ArrayList<>();
		if (distributor != null) {
			cgors = distributor.getCgorList();
		}
		log.info("getCgorList -->");
		return cgors;
	}

	/**
	 * Send Start Cgor Message
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void openCgor(String cgorName, String organisation) throws CISCommunicationException {
		// The log text says startCgor, which is the same operation as openCgor.
		log.info("--> startCgor");
		if (distributor != null) {
			distributor.openCgor(cgorName, organisation);
		}
		log.info("startCgor -->");
	}

	/**
	 * Send End Cgor Message
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void closeCgor(String cgorName) throws CISCommunicationException {
		// The log text says endCgor, which is the same operation as closeCgor.
		log.info("--> endCgor");
		if (distributor != null) {
			distributor.closeCgor(cgorName);
		}
		log.info("endCgor -->");
	}

	/**
	 * Getting details about a given CGOR
	 * 
	 * @param cgorName
	 * @return Cgor
	 * @throws CISCommunicationException
	 */
	@Override
	public Cgor getInfoOfCGOR(String cgorName) throws CISCommunicationException {
		log.info("--> getInfoOfCGOR");
		// This stays null when there is no distributor, so callers cannot tell that apart from an
		// unknown CGOR.
		Cgor cgor = null;
		if (distributor != null) {
			cgor = distributor.getInfoOfCGOR(cgorName);
		}
		log.info("getInfoOfCGOR -->");
		return cgor;
	}

	/**
	 * Getting a List of Organizations participating in the CGOR or invited
	 * 
	 * @param cgorName
	 * @throws CISCommunicationException
	 */
	@Override
	public List<Organisation> getCGORInvitations(String cgorName) throws CISCommunicationException {
		log.info("--> getCGORInvitations");
		List<Organisation> organisationList = new ArrayList<>();
		if (distributor != null) {
			organisationList = distributor.getCGORInvitations(cgorName);
		}
		log.info("getCGORInvitations -->");
		return organisationList;
	}

	/**
	 * Getting List of Invitations regarding a given organization
	 * 
	 * @return List of CgorInvitation
	 * @throws CISCommunicationException
	 */
	@Override
	public List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException {
		log.info("--> getOrganisationInvitations");
		List<CgorInvitation> cgorInvitationList = new ArrayList<>();
		if (distributor != null) {
			cgorInvitationList = distributor.getOrganisationInvitations(organisation);
		}
		log.info("getOrganisationInvitations -->");
		return cgorInvitationList;
	}

	/**
	 * Sending an Invitation Response
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void sendInvitationResponse(String organisation, String cgorName, boolean accept)
			throws CISCommunicationException {
		log.info("--> sendInvitationResponse");
		if (distributor != null) {
			distributor.sendInvitationResponse(organisation, cgorName, accept);
		}
		log.info("sendInvitationResponse -->");
	}

	/**
	 * Sending an Invitation
	 * 
	 * @throws CISCommunicationException
	 * 
	 */
	@Override
	public void inviteInCGOR(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> inviteInCGOR");
		if (distributor != null) {
			distributor.inviteInCGOR(cgorName, organisation);
		}
		log.info("inviteInCGOR -->");
	}

	/**
	 * Sending an participant addition
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void addParticipantInCGOR(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> addParticipantInCGOR");
		if (distributor != null) {
			distributor.addParticipantInCGOR(cgorName, organisation);
		}
		log.info("addParticipantInCGOR -->");
	}

	/**
	 * Sending an participant removal
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void removeParticipantFromCGOR(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> removeParticipantFromCGOR");
		if (distributor != null) {
			distributor.removeParticipantFromCGOR(cgorName, organisation);
		}
		log.info("removeParticipantFromCGOR -->");
	}

	/**
	 * Getting a List of current participants of the CGOR
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public List<Participant> getParticipantsFromCGOR(String cgorName) throws CISCommunicationException {
		log.info("--> getParticipantsFromCGOR");
		List<Participant> participants = new ArrayList<>();
		if (distributor != null) {
			participants = distributor.getParticipantsFromCGOR(cgorName);
		}
		log.info("getParticipantsFromCGOR -->");
		return participants;
	}

	/**
	 * Getting a particular participant from the list of participants
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public Participant getParticipantFromCGOR(String cgorName, String participant) throws CISCommunicationException {
		log.info("--> getParticipantFromCGOR");
		Participant participantResult = null;
		if (distributor != null) {
			participantResult = distributor.getParticipantFromCGOR(cgorName, participant);
		}
		log.info("getParticipantFromCGOR -->");
		return participantResult;
	}

	/**
	 * Getting a List of all Organizations
	 * 
	 * @return List of Organisation
	 * @throws CISCommunicationException
	 */
	@Override
	public List<Organisation> getOrganisationList() throws CISCommunicationException {
		log.info("--> getOrganisationList");
		List<Organisation> organisationList = new ArrayList<>();
		if (distributor != null) {
			organisationList = distributor.getOrganisationList();
		}
		log.info("getOrganisationList -->");
		return organisationList;
	}

	/**
	 * Creating an Organization
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public void createOrganisation(String name) throws CISCommunicationException {
		log.info("--> createOrganisation: " + name);
		if (distributor != null) {
			distributor.createOrganisation(name);
		}
		log.info("createOrganisation -->");
	}

	/**
	 * Requesting an Organization by name
	 * 
	 * @throws CISCommunicationException
	 */
	@Override
	public Organisation getOrganisationByName(String name) throws CISCommunicationException {
		log.info("--> getOrganisationByName: " + name);
		Organisation organisation = null;
		if (distributor != null) {
			organisation = distributor.getOrganisationByName(name);
		}
		log.info("getOrganisationByName -->");
		return organisation;
	}

	/**
	 * Requesting an Organization to see all CGORs where the given Organziation
	 * participates
	 * 
	 * @param name
	 * @throws CISCommunicationException
	 */
	@Override
	public List<Cgor> getCgorsForOrganisation(String name) throws CISCommunicationException {
		log.info("--> getCgorsForOrganisation");
		List<Cgor> cgors = new ArrayList<>();
		if (distributor != null) {
			cgors = distributor.getCgorsForOrganisation(name);
		}
		log.info("getCgorsForOrganisation -->");
		return cgors;
	}

}
