/*
 * The contract a message transport fulfils for the core. It covers host and port lookups, sending
 * and receiving messages as strings, and operations on CGORs, invitations, participants and
 * organisations. Every method except the two lookups may throw CISCommunicationException, and
 * receiveMessage may also throw CISInvalidXMLObject.
 */
package com.brasatix.cis.core.distributor;

import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.util.List;

public interface Distributor
{

	String getDistributorHost();
	
	int getDistributorPort();

	/**
	 * Both implementations in this code send only msg and ignore cgor, sender and recipient.
	 */
	void sendMessage(String cgor, String sender, String recipient, String msg) throws CISCommunicationException;

	void receiveMessage(String msg) throws CISInvalidXMLObject, CISCommunicationException;

	/**
	 * Both implementations here return null, not an empty list, so callers must handle null.
	 */
	List<Cgor> getCgorList() throws CISCommunicationException;

	void openCgor(String cgor, String organisation) throws CISCommunicationException;

	void closeCgor(String cgor) throws CISCommunicationException;

	Cgor getInfoOfCGOR(String cgor) throws CISCommunicationException;

	List<Organisation> getCGORInvitations(String cgor) throws CISCommunicationException;

	List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException;

	void sendInvitationResponse(String organisation, String cgor, boolean isAccepted) throws CISCommunicationException;

	void inviteInCGOR(String cgor, String organisation) throws CISCommunicationException;

	void addParticipantInCGOR(String cgor, String organisation) throws CISCommunicationException;

	void removeParticipantFromCGOR(String cgor, String organisation) throws CISCommunicationException;

	List<Participant> getParticipantsFromCGOR(String cgor) throws CISCommunicationException;
	
	Participant getParticipantFromCGOR(String cgor, String participant) throws CISCommunicationException;

	List<Organisation> getOrganisationList() throws CISCommunicationException;

	void createOrganisation(String organisation) throws CISCommunicationException;

	/**
	 * Null means no organisation matched; KafkaDistributor matches only "DRIVER", ignoring case.
	 */
	Organisation getOrganisationByName(String name) throws CISCommunicationException;

	List<Cgor> getCgorsForOrganisation(String organisation) throws CISCommunicationException;

}
