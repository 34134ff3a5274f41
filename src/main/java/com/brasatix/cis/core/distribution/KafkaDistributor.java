/*
 * A Distributor backed by Kafka and built once as a singleton. It forwards outgoing messages to
 * the handler from KafkaHandlerImpl.getInstance and incoming ones to the PubSubHandlerImpl it was
 * built with. The working methods are sending, receiving, the host and port lookups, and a fixed
 * lookup of the organisation DRIVER. All group, invitation, participant and organisation
 * management calls do nothing and return null or empty lists.
 */
package com.brasatix.cis.core.distribution;

import com.brasatix.cis.core.distributor.Distributor;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.OrganisationImpl;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.kafka.clients.producer.BufferExhaustedException;
import org.apache.kafka.common.errors.InterruptException;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.log4j.Logger;

public class KafkaDistributor implements Distributor
{
	private Logger log = Logger.getLogger(this.getClass());
	
	private static KafkaDistributor aMe = null;
	private PubSubHandlerImpl pubSubHandler = null;
	
	private KafkaHandlerImpl kafkaHandler = null;
	
	private KafkaDistributor(PubSubHandlerImpl pubSubHandler)
	{
		log.debug("KafkaDistributor");
		kafkaHandler = KafkaHandlerImpl.getInstance(pubSubHandler);
		this.pubSubHandler = pubSubHandler;
	}
	
	/**
	 * The argument only matters on the first call; after that the existing instance is returned,
	 * even if a different handler is passed.
	 */
	public synchronized static KafkaDistributor getInstance(PubSubHandlerImpl pubSubHandler)
	{
		if(aMe == null)
		{
			aMe = new KafkaDistributor(pubSubHandler);
		}
		
		return aMe;
	}
	
	@Override
	public String getDistributorHost() 
	{
		// Host and port are delegated to the Kafka handler taken at construction.
		return kafkaHandler.getDistributorHost();
	}

	@Override
	public int getDistributorPort() 
	{
		return kafkaHandler.getDistributorPort();
	}
	
	@Override
	public void sendMessage(String cgorName, String sender, String recipient, String msg)
			throws CISCommunicationException 
	{
		try
		{
			// The handler is fetched again through getInstance with the stored pubSubHandler. Only
			// msg is sent; cgorName, sender and recipient play no part.
			KafkaHandlerImpl.getInstance(pubSubHandler).sendMessage(msg);
		}catch (InterruptException |SerializationException |BufferExhaustedException e )
		{
			// Only these three Kafka exceptions are wrapped in CISCommunicationException; any
			// other runtime exception from the handler reaches the caller unchanged.
			log.error("Error while sending the data to the ESB",e);
			throw new CISCommunicationException("Error distributin the data!",e);
		}
	}

	@Override
	public void receiveMessage(String msg)
			throws CISInvalidXMLObject, CISCommunicationException 
	{
		// Incoming messages go straight to the pub/sub handler, and its exceptions propagate to
		// the caller.
		pubSubHandler.receiveMessage(msg);
	}

	@Override
	public List<Cgor> getCgorList() throws CISCommunicationException 
	{
		// Unlike the list getters below, which return empty lists, this one returns null.
		return null;
	}

	@Override
	public void openCgor(String cgorName, String organisation)
			throws CISCommunicationException {}

	@Override
	public void closeCgor(String cgorName) throws CISCommunicationException {}

	@Override
	public Cgor getInfoOfCGOR(String cgorName) throws CISCommunicationException 
	{
		return null;
	}

	@Override
	public List<Organisation> getCGORInvitations(String cgorName)
			throws CISCommunicationException 
	{
		// A new, empty, modifiable list comes back on each call.
		return new ArrayList<Organisation>();
	}

	@Override
	public List<CgorInvitation> getOrganisationInvitations(String organisation)
			throws CISCommunicationException 
	{
		return new ArrayList<CgorInvitation>();
	}

	
	@Override
	public void sendInvitationResponse(String organisation, String cgorName,
			boolean isAccepted) throws CISCommunicationException 
	{
	}

	@Override
	public void inviteInCGOR(String cgorName, String organisation)
			throws CISCommunicationException {}

	@Override
	public void addParticipantInCGOR(String cgorName, String organisation)
			throws CISCommunicationException {}

	@Override
	public void removeParticipantFromCGOR(String cgorName, String organisation)
			throws CISCommunicationException {}

	@Override
	public List<Participant> getParticipantsFromCGOR(String cgorName)
			throws CISCommunicationException 
	{
		return new ArrayList<Participant>();
	}

	@Override
	public Participant getParticipantFromCGOR(String cgorName,
			String participant) throws CISCommunicationException 
	{
		return null;
	}

	@Override
	public List<Organisation> getOrganisationList()
			throws CISCommunicationException 
	{
		return new ArrayList<>();
	}

	@Override
	public void createOrganisation(String name)
			throws CISCommunicationException {}

	@Override
	public Organisation getOrganisationByName(String name)
			throws CISCommunicationException 
	{
		// The match ignores case, so "driver" and "Driver" both yield the same organisation, named
		// "DRIVER". A null name throws NullPointerException.
		if(name.equalsIgnoreCase("DRIVER"))
		{
			// Built fresh on each call, so callers never share or alter one stored object.
			OrganisationImpl org = new OrganisationImpl();
			org.setOrganizationName("DRIVER");
			org.setOrganizationID("DRIVER+");
			org.setDistributorName("KAFKA");
			org.setRole("TESTER");
			
			return org;
		}
		else
		{
			// Any other name, including an empty one, yields null.
			return null;
		}
	}
	
	@Override
	public List<Cgor> getCgorsForOrganisation(String name)
			throws CISCommunicationException 
	{
		return new ArrayList<>();
	}
}
