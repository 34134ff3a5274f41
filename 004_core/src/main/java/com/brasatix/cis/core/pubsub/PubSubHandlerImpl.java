package com.brasatix.cis.core.pubsub;

import com.brasatix.cis.core.CISCore;
import com.brasatix.cis.core.CISCoreImpl;
import com.brasatix.cis.core.distribution.HiTechDistributor;
import com.brasatix.cis.core.distribution.KafkaHandlerImpl;
import com.brasatix.cis.core.distribution.LoopbackDistributor;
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
 * The Class PubSubHandlerImpl implements the PubSub distribution interface between the CIS Core and the
 * distribution environment configured by "distribution.env" (FILE, KAFKA, EPISECC or LB).
 *
 */
public class PubSubHandlerImpl implements PubSubHandler {

	private Logger log = Logger.getLogger(getClass());

	/**
	 * Obtained lazily on the first received message rather than at construction, so a core that
	 * fails to start does not prevent this handler from being created.
	 */
	private CISCore core = null;
	
	/**
	 * distribution.env is read once, when the handler is constructed; later changes to the
	 * property do not affect existing handlers. All comparisons below ignore case, so "kafka" and
	 * "KAFKA" choose the same branch.
	 */
	private PropertiesReader propReader = PropertiesReader.getInstance();
	private String distrEnv = propReader.getPropertie("distribution.env");

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getDistributorHost()
	 */
	@Override
	public String getDistributorHost() {
		// Only the EPISECC distributor has a host; every other environment reports "n.a.".
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			return HiTechDistributor.getInstance().getDistributorHost();
		}
		return "n.a.";
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getDistributorPort()
	 */
	@Override
	public int getDistributorPort() {
		// Port 0 means no network distributor is in use.
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			return HiTechDistributor.getInstance().getDistributorPort();
		}
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#sendMessage(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void sendMessage(String cgorName, String sender, String recipient, String msg)
			throws CISCommunicationException {

		log.info("sendMessage: distrEnv = "+distrEnv);
		log.info("sendMessage: cgorName="+cgorName+", sender="+sender+", recipient="+recipient);
		
		// Each message goes to its own file under messages/ with a random UUID name, so separate
		// sends do not overwrite each other. A write failure is logged and not rethrown to the
		// caller.
		if (distrEnv.equalsIgnoreCase("FILE")) {
			try {
				FileUtils.writeStringToFile(new File("messages/"+UUID.randomUUID().toString()+".xml"), msg);
			} catch (IOException e1) {
				log.error("Error writing EDXL DE to File!", e1);
			}
		} else if (distrEnv.equalsIgnoreCase("KAFKA")) {
			try {
				// Only these three Kafka exceptions are wrapped in CISCommunicationException;
				// other runtime exceptions propagate unchanged.
				KafkaHandlerImpl.getInstance().sendMessage(msg);
			} catch (InterruptException | SerializationException | BufferExhaustedException e) {
				log.error("Error while sending the data to the ESB", e);
				throw new CISCommunicationException("Error distributin the data!", e);
			}
		} else if (distrEnv.equalsIgnoreCase("EPISECC")) {
			// Only when both sender and recipient are null is the message posted to the whole
			// CGOR; if either one is set, the addressed variant is called, even if the other is
			// null.
			if (sender==null && recipient==null) {
				HiTechDistributor.getInstance().postMessage(cgorName, msg);
			}
			else {
				HiTechDistributor.getInstance().postMessageToCGOR(cgorName, sender, recipient, msg);
			}
		} else if (distrEnv.equalsIgnoreCase("LB")) {
			// A value matching none of the four environments falls through every branch, so the
			// message is not sent and no error is raised.
			LoopbackDistributor.getInstance().sendMessage(msg);
		}
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#receiveMessage(java.lang.String)
	 */
	@Override
	public void receiveMessage(String msg) throws CISInvalidXMLObject, CISCommunicationException {

		log.info("--> receiveMessage");
		log.debug(msg);

		// If core creation fails, core stays null, this message is not delivered, and creation is
		// retried on the next call.
		if (core==null) {
			try {
				core = CISCoreImpl.getInstance();
			} catch (CISConfigException e) {
				log.error("Error creating Core instance!");
				core = null;
			}
		}
		
		if (core!=null) {
			core.msgReceived(msg);
		}
		
		log.info("receiveMessage -->");
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getCgorList()
	 */
	@Override
	public List<Cgor> getCgorList() throws CISCommunicationException {
		
		log.info("--> getCgorList");
		List<Cgor> cgors = new ArrayList<Cgor>();
		// Outside EPISECC the caller gets an empty list rather than null; in EPISECC the
		// distributor's list replaces it.
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			cgors = HiTechDistributor.getInstance().getCgorList();
		}
		log.info("getCgorList -->");
		return cgors;
	}
	
	
	@Override
	public void openCgor(String cgorName, String organisation) throws CISCommunicationException {
		
		log.info("--> startCgor");
		// This and the other CGOR and organisation changes below do nothing outside EPISECC,
		// without error.
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().openCgor(cgorName, organisation);
		}
		log.info("startCgor -->");
	}

	@Override
	public void closeCgor(String cgorName) throws CISCommunicationException {
		
		log.info("--> endCgor");
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().closeCgor(cgorName);
		}
		log.info("endCgor -->");
	}


	@Override
	public Cgor getInfoOfCGOR(String cgorName) throws CISCommunicationException {
		
		log.info("--> getInfoOfCGOR");
		// Stays null outside EPISECC, unlike the list queries, which return an empty list.
		Cgor cgor = null;
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			cgor = HiTechDistributor.getInstance().getInfoOfCGOR(cgorName);
		}
		log.info("getInfoOfCGOR -->");
		return cgor;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getCGORInvitations(java.lang.String)
	 */
	@Override
	public List<Organisation> getCGORInvitations(String cgorName) throws CISCommunicationException {
		
		log.info("--> getCGORInvitations");
		List<Organisation> organisationList = new ArrayList<Organisation>();
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			organisationList = HiTechDistributor.getInstance().getCGORInvitations(cgorName);
		}
		log.info("getCGORInvitations -->");
		return organisationList;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getOrganisationInvitations(java.lang.String)
	 */
	@Override
	public List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException {
		
		log.info("--> getOrganisationInvitations");
		List<CgorInvitation> cgorInvitationList = new ArrayList<CgorInvitation>();
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			cgorInvitationList = HiTechDistributor.getInstance().getOrganisationInvitations(organisation);
		}
		log.info("getOrganisationInvitations -->");
		return cgorInvitationList;
	}


	@Override
	public void sendInvitationResponse(String organisation, String cgorName, boolean accept) throws CISCommunicationException {
		
		log.info("--> sendInvitationResponse");
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().sendInvitationResponse(organisation, cgorName, accept);
		}
		log.info("sendInvitationResponse -->");
	}
	
	@Override
	public void inviteInCGOR(String cgorName, String organisation) throws CISCommunicationException {
		
		log.info("--> inviteInCGOR");
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().inviteInCGOR(cgorName, organisation);
		}
		log.info("inviteInCGOR -->");
	}

	
	@Override
	public void addParticipantInCGOR(String cgorName, String organisation) throws CISCommunicationException {
		
		log.info("--> addParticipantInCGOR");
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().addParticipantInCGOR(cgorName, organisation);
		}
		log.info("addParticipantInCGOR -->");
	}

	@Override
	public void removeParticipantFromCGOR(String cgorName, String organisation) throws CISCommunicationException {
		
		log.info("--> removeParticipantFromCGOR");
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().removeParticipantFromCGOR(cgorName, organisation);
		}
		log.info("removeParticipantFromCGOR -->");
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getParticipantsFromCGOR(java.lang.String)
	 */
	@Override
	public List<Participant> getParticipantsFromCGOR(String cgorName) throws CISCommunicationException {
		
		log.info("--> getParticipantsFromCGOR");
		List<Participant> participants = new ArrayList<Participant>();
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			participants = HiTechDistributor.getInstance().getParticipantsFromCGOR(cgorName);
		}
		log.info("getParticipantsFromCGOR -->");
		return participants;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getParticipantFromCGOR(java.lang.String, java.lang.String)
	 */
	@Override
	public Participant getParticipantFromCGOR(String cgorName, String participant) throws CISCommunicationException {
		
		log.info("--> getParticipantFromCGOR");
		// Null outside EPISECC; callers must check before use.
		Participant participantResult = null;
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			participantResult = HiTechDistributor.getInstance().getParticipantFromCGOR(cgorName, participant);
		}
		log.info("getParticipantFromCGOR -->");
		return participantResult;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getOrganisationList()
	 */
	@Override
	public List<Organisation> getOrganisationList() throws CISCommunicationException {
		
		log.info("--> getOrganisationList");
		List<Organisation> organisationList = new ArrayList<Organisation>();
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			organisationList = HiTechDistributor.getInstance().getOrganisationList();
		}
		log.info("getOrganisationList -->");
		return organisationList;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#createOrganisation(java.lang.String)
	 */
	@Override
	public void createOrganisation(String name) throws CISCommunicationException {
		
		log.info("--> createOrganisation: "+name);
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			HiTechDistributor.getInstance().createOrganisation(name);
		}
		log.info("createOrganisation -->");
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getOrganisationByName(java.lang.String)
	 */
	@Override
	public Organisation getOrganisationByName(String name) throws CISCommunicationException {
		
		log.info("--> getOrganisationByName: "+name);
		// Null outside EPISECC, so a null result does not by itself mean the organisation is
		// absent.
		Organisation organisation = null;
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			organisation = HiTechDistributor.getInstance().getOrganisationByName(name);
		}
		log.info("getOrganisationByName -->");
		return organisation;
	}

	/* (non-Javadoc)
	 * @see com.brasatix.cis.core.pubsub.PubSubHandler#getCgorsForOrganisation(java.lang.String)
	 */
	@Override
	public List<Cgor> getCgorsForOrganisation(String name) throws CISCommunicationException {
		
		log.info("--> getCgorsForOrganisation");
		List<Cgor> cgors = new ArrayList<Cgor>();
		if (distrEnv.equalsIgnoreCase("EPISECC")) {
			cgors = HiTechDistributor.getInstance().getCgorsForOrganisation(name);
		}
		log.info("getCgorsForOrganisation -->");
		return cgors;
	}
	
}
