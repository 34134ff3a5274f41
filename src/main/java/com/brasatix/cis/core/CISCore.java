/*
 * Declares what a core component offers: sending and receiving messages, reading adaptor
 * configuration, and managing CGORs, invitations, participants and organisations. Every method
 * except getAdaptorConfiguration declares CISCommunicationException, and the two messaging methods
 * also declare CISInvalidXMLObject. The interface fixes no order of calls.
 */
package com.brasatix.cis.core;

import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.core.object.AdaptorConfiguration;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.payload.CISPayload;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.util.List;
import java.util.Map;

public interface CISCore {
    /**
     * The flow-specific map is keyed by DEParameters with string values, and the boolean is handed
     * to the implementation unchanged.
     */
    void notify(String messageType, CISPayload payload, Map<DEParameters, String> flowSpecificDEParams, boolean useNotifyExOperation) throws CISInvalidXMLObject, CISCommunicationException;
    /**
     * Takes the incoming message as a raw string, which is why it can also fail with
     * CISInvalidXMLObject.
     */
    void msgReceived(String message) throws CISInvalidXMLObject, CISCommunicationException;

    /**
     * The only method that declares no checked exception.
     */
    AdaptorConfiguration getAdaptorConfiguration();

    List<Cgor> getCgorList() throws CISCommunicationException;
    List<Cgor> getCgorsForOrganisation(String organisationName) throws CISCommunicationException;
    void openCgor(String cgorName, String coordinatingOrganisation) throws CISCommunicationException;
    void closeCgor(String cgorName) throws CISCommunicationException;
    /**
     * Takes a cgorId, while openCgor and closeCgor take a cgorName.
     */
    Cgor getInfoOfCGOR(String cgorId) throws CISCommunicationException;

    // invitations are related to organisations
    List<Organisation> getCGORInvitations(String cgorName) throws CISCommunicationException; // returns a list of organizations that may be invited
    List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException; // returns a list of cgors an organisation has been invited to
    void sendInvitationResponse(String organisationName, String cgorId, boolean isAccepted) throws CISCommunicationException; // send a CGOR invitation response

    // organisation may invite many different organisations to a CGOR
    void inviteInCGOR(String cgorId, String organisationId) throws CISCommunicationException;

    /**
     * The participant is given as a plain string here, whereas the lookups below return
     * Participant objects.
     */
    void addParticipantInCGOR(String cgorId, String participant) throws CISCommunicationException;
    void removeParticipantFromCGOR(String cgorId, String participant) throws CISCommunicationException;

    List<Participant> getParticipantsFromCGOR(String cgor) throws CISCommunicationException;
    /**
     * Finds a single participant by CGOR name and organisation name, not by id.
     */
    Participant getParticipantFromCGOR(String cgorName, String organisationName) throws CISCommunicationException;

    List<Organisation> getOrganisationList() throws CISCommunicationException;
    void createOrganisation(String organisationName) throws CISCommunicationException;
    Organisation getOrganisationByName(String organisationName) throws CISCommunicationException;
}
