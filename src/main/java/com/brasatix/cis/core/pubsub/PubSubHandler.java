/*
 * Declares the operations each publish/subscribe back end must offer. Callers can locate the
 * distributor by host and port, send and receive messages within a named CGOR, and manage CGORs,
 * organisations, invitations and participants. Every operation except the two distributor getters
 * declares CISCommunicationException for communication failures. receiveMessage also declares
 * CISInvalidXMLObject for a message that cannot be read as the expected XML object.
 */
package com.brasatix.cis.core.pubsub;

import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.util.List;

/**
 * Common interface for the several PubSub Implementations
 *
 */
public interface PubSubHandler {

	public String getDistributorHost();

	public int getDistributorPort();

	/**
	 * Delivers msg from sender to recipient within the CGOR named cgorName.
	 */
	public void sendMessage(String cgorName, String sender, String recipient, String msg)
			throws CISCommunicationException;

	/**
	 * Takes the raw message text rather than a parsed object, so implementations do the XML
	 * parsing themselves.
	 */
	public void receiveMessage(String msg) throws CISInvalidXMLObject, CISCommunicationException;

	public List<Cgor> getCgorList() throws CISCommunicationException;

	/**
	 * The organisation argument names who opens the CGOR.
	 */
	public void openCgor(String cgorName, String organisation) throws CISCommunicationException;

	public void closeCgor(String cgorName) throws CISCommunicationException;

	public Cgor getInfoOfCGOR(String cgorName) throws CISCommunicationException;

	public List<Organisation> getCGORInvitations(String cgorName) throws CISCommunicationException;

	public List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException;

	/**
	 * accept set to true accepts the organisation's invitation to cgorName, and false declines it.
	 */
	public void sendInvitationResponse(String organisation, String cgorName, boolean accept)
			throws CISCommunicationException;

	public void inviteInCGOR(String cgorName, String organisation) throws CISCommunicationException;

	public void addParticipantInCGOR(String cgorName, String organisation) throws CISCommunicationException;

	public void removeParticipantFromCGOR(String cgorName, String organisation) throws CISCommunicationException;

	public List<Participant> getParticipantsFromCGOR(String cgorName) throws CISCommunicationException;

	/**
	 * The participant is looked up by name within the given CGOR.
	 */
	public Participant getParticipantFromCGOR(String cgorName, String participant) throws CISCommunicationException;

	public List<Organisation> getOrganisationList() throws CISCommunicationException;

	public void createOrganisation(String name) throws CISCommunicationException;

	public Organisation getOrganisationByName(String name) throws CISCommunicationException;

	public List<Cgor> getCgorsForOrganisation(String name) throws CISCommunicationException;

}
