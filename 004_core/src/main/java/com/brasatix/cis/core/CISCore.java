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

/**
 * Every method except getAdaptorConfiguration declares the checked CISCommunicationException, so
 * callers of any CGOR or organisation operation must handle it.
 */
public interface CISCore {

    /**
     * Can also throw CISInvalidXMLObject. Parameters are keyed by DEParameters in a Map, so each
     * one appears at most once per call.
     */
    void notify(String cgorId, CISPayload CISPayload, Map<DEParameters, String> edxlParameter,
                boolean isSimulation) throws CISInvalidXMLObject, CISCommunicationException;

    /**
     * Takes the message as a raw String and, like notify, can throw CISInvalidXMLObject as well as
     * CISCommunicationException.
     */
    void msgReceived(String message) throws CISInvalidXMLObject, CISCommunicationException;

    AdaptorConfiguration getAdaptorConfiguration();

    List<Cgor> getCgorList() throws CISCommunicationException;

    /**
     * Opening takes a name and a method name, while closing and the other CGOR calls take a
     * cgorId.
     */
    void openCgor(String cgorName, String methodName) throws CISCommunicationException;

    void closeCgor(String cgorId) throws CISCommunicationException;

    Cgor getInfoOfCGOR(String cgorId) throws CISCommunicationException;

    List<Organisation> getCGORInvitations(String cgorId) throws CISCommunicationException;

    List<CgorInvitation> getOrganisationInvitations(String organisationName) throws CISCommunicationException;

    void sendInvitationResponse(String cgorId, String organisationName, boolean decision)
                                                                        throws CISCommunicationException;

    void inviteInCGOR(String cgorId, String organisationName) throws CISCommunicationException;

    void addParticipantInCGOR(String cgorId, String participantId) throws CISCommunicationException;

    void removeParticipantFromCGOR(String cgorId, String participantId) throws CISCommunicationException;

    List<Participant> getParticipantsFromCGOR(String cgorId) throws CISCommunicationException;

    Participant getParticipantFromCGOR(String cgorId, String participantId) throws CISCommunicationException;

    List<Organisation> getOrganisationList() throws CISCommunicationException;

    void createOrganisation(String organisationName) throws CISCommunicationException;

    Organisation getOrganisationByName(String name) throws CISCommunicationException;

}
