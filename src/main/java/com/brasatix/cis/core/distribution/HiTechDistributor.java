package com.brasatix.cis.core.distribution;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.brasatix.cis.core.distribution.hitech.HiTechDistrConstants;
import com.brasatix.cis.core.distributor.Distributor;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorImpl;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.CgorInvitationImpl;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.OrganisationImpl;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.object.ParticipantImpl;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Provides Distributor methods for communication and marshaling/unmarshaling,
 * according to HiTech Distributor.
 * 
 *
 */
public class HiTechDistributor implements Distributor {

	private Logger log = Logger.getLogger(getClass());
	private static HiTechDistributor instance;
	private String distrNode;
	private String basePath;
	/**
	 * Read from the properties once, at construction. Later changes to the properties are not seen
	 * by this instance.
	 */
	String host = null;
	String port = null;

	/**
	 * Private Constructor
	 */
	private HiTechDistributor() {
		log.info("Starting HiTechDistributor");
		host = PropertiesReader.getInstance().getPropertie("distributor.hitech.host");
		port = PropertiesReader.getInstance().getPropertie("distributor.hitech.port");
		distrNode = PropertiesReader.getInstance().getPropertie("distributor.hitech.node");
		basePath = "http://" + host + ":" + port;
	}

	/**
	 * Gets the single instance of HiTechDistributor.
	 *
	 * @return single instance of HiTechDistributor
	 */
	public static synchronized HiTechDistributor getInstance() {
		// The first call reads the properties. The instance keeps those values for its lifetime.
		if (instance == null) {
			instance = new HiTechDistributor();
		}
		return instance;
	}

	/**
	 * Gets the distributor host.
	 *
	 * @return the distributor host
	 */
	public String getDistributorHost() {
		return this.host;
	}

	/**
	 * Gets the distributor port.
	 *
	 * @return the distributor port
	 */
	public int getDistributorPort() {
		// 0 stands for an unset port. A non-numeric value makes parseInt throw
		// NumberFormatException.
		if (this.port != null)
			return Integer.parseInt(this.port);
		else
			return 0;
	}

	/**
	 * Posts the message to the whole CGOR when sender and recipient are both null, else to the
	 * recipient (see postMessageToCGOR).
	 */
	@Override
	public void sendMessage(String cgorName, String sender, String recipient, String msg)
			throws CISCommunicationException {
		if (sender == null && recipient == null) {
			postMessage(cgorName, msg);
		} else {
			postMessageToCGOR(cgorName, sender, recipient, msg);
		}
	}

	/**
	 * EPISECC messages come in through PubSubHandlerImpl.receiveMessage; nothing to do here.
	 */
	@Override
	public void receiveMessage(String msg) throws CISInvalidXMLObject, CISCommunicationException {
	}

	/**
	 * Post message.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @param msg
	 *            the msg
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void postMessage(String cgorName, String msg) throws CISCommunicationException {
		log.info("--> postMessage");
		log.debug(msg);
		String url = this.basePath + "/" + this.distrNode + HiTechDistrConstants.POST_MESSAGES;
		// Names are inserted as given, without URL encoding, so they must already be valid in a
		// URL. A null name makes String.replace throw NullPointerException. The same holds for
		// every placeholder in this class.
		url = url.replace("{cgorName}", cgorName);
		postHTTPRequest(url, "POST", "application/xml", msg);
		log.info("postMessage -->");
	}

	/**
	 * Post message to CGoR.
	 *
	 * @param cgorName
	 *            the cgor name, used when no recipient is given
	 * @param sender
	 *            the sender
	 * @param recipient
	 *            the recipient cgor name, used instead of cgorName if set
	 * @param msg
	 *            the msg
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void postMessageToCGOR(String cgorName, String sender, String recipient, String msg)
			throws CISCommunicationException {
		log.info("--> postMessageToCGOR sender: " + sender + ", recipient: " + recipient);
		log.debug(msg);
		String url = this.basePath + "/" + this.distrNode + HiTechDistrConstants.POST_MESSAGES;
		// A non-null recipient takes precedence over cgorName. The sender is only logged and is
		// not part of the request.
		if (recipient != null) {
			url = url.replace("{cgorName}", recipient);
		} else {
			url = url.replace("{cgorName}", cgorName);
		}
		postHTTPRequest(url, "POST", "application/xml", msg);
		log.info("postMessage -->");
	}

	/**
	 * Gets the cgors partition list.
	 *
	 * @return the cgor list
	 * @throws CISCommunicationException
	 *             the CIS Communication Exception
	 */
	public List<Cgor> getCgorList() throws CISCommunicationException {
		log.info("--> getCgorList");
		List<Cgor> cgors = new ArrayList<Cgor>();
		ObjectMapper mapper = new ObjectMapper();
		// JSON fields that the target class lacks are ignored instead of failing the mapping.
		// Every reader below configures its mapper the same way.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_CGOR_LIST;
		// A failed request throws CISCommunicationException from here, outside the try below, which
		// turns parsing errors into one too.
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			JSONArray jObjectList = new JSONArray(response);
			int size = jObjectList.length();
			for (int i = 0; i < size; i++) {
				jObject = jObjectList.getJSONObject(i);
				// Each element is turned back into text and mapped by Jackson into the concrete
				// CgorImpl class.
				CgorImpl cgor = mapper.readValue(jObject.toString(), CgorImpl.class);
				cgors.add(cgor);
			}
		} catch (Exception e) {
			// The caller gets no part of a list that could not be read whole. The other list readers
			// behave the same.
			log.error("Error creating/parsing JSONArray!", e);
			throw new CISCommunicationException("Error creating/parsing JSONArray!", e);
		}
		log.info("getCgorParticipants -->");
		return cgors;
	}

	/**
	 * Start cgor.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @param organisation
	 *            the managing organisation
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void openCgor(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> startCgor: " + cgorName);
		// Creation passes its parameters in the query string and sends no body.
		String path = this.basePath + HiTechDistrConstants.POST_CGOR_OPEN;
		path = path.replace("{cgorName}", cgorName);
		path = path.replace("{organisation}", organisation);
		postHTTPRequest(path, "POST", "application/json", null);
		log.info("startCgor -->");
	}

	/**
	 * End cgor.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void closeCgor(String cgorName) throws CISCommunicationException {
		log.info("--> endCgor: " + cgorName);
		String path = this.basePath + HiTechDistrConstants.PUT_CGOR_END;
		path = path.replace("{cgorName}", cgorName);
		// Closing uses PUT on the collection path, with the name as a query parameter.
		postHTTPRequest(path, "PUT", "application/json", null);
		log.info("endCgor -->");

	}

	/**
	 * Gets Information about a CGoR.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @return the cgor
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public Cgor getInfoOfCGOR(String cgorName) throws CISCommunicationException {
		log.info("--> getInfoOfCGOR: " + cgorName);
		// Stays null when the response cannot be parsed, so callers must check for null.
		Cgor cgor = null;
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_CGOR_INFO;
		path = path.replace("{cgorName}", cgorName);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			jObject = new JSONObject(response);
			cgor = mapper.readValue(jObject.toString(), CgorImpl.class);
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
		}
		log.info("getInfoOfCGOR -->");
		return cgor;
	}

	/**
	 * Gets the CGoR invitations.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @return the CGoR invitations
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public List<Organisation> getCGORInvitations(String cgorName) throws CISCommunicationException {
		log.info("--> getCGORInvitations cgorName: " + cgorName);
		List<Organisation> organisationList = new ArrayList<Organisation>();
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_CGOR_INV;
		path = path.replace("{cgorName}", cgorName);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			JSONArray jObjectList = new JSONArray(response);
			int size = jObjectList.length();
			for (int i = 0; i < size; i++) {
				jObject = jObjectList.getJSONObject(i);
				OrganisationImpl org = mapper.readValue(jObject.toString(), OrganisationImpl.class);
				organisationList.add(org);
			}
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
			throw new CISCommunicationException("Error creating/parsing JSONArray!", e);
		}
		log.info("getCGORInvitations -->");
		return organisationList;
	}

	/**
	 * Gets the invitations of an Organization.
	 *
	 * @param organisation
	 *            the organisation
	 * @return the organisation invitations
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException {
		log.info("--> getOrganisationInvitations orgName: " + organisation);
		List<CgorInvitation> invitationList = new ArrayList<CgorInvitation>();
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_ORG_CGOR_INV;
		path = path.replace("{organisation}", organisation);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			JSONArray jObjectList = new JSONArray(response);
			int size = jObjectList.length();
			for (int i = 0; i < size; i++) {
				jObject = jObjectList.getJSONObject(i);
				CgorInvitationImpl org = mapper.readValue(jObject.toString(), CgorInvitationImpl.class);
				invitationList.add(org);
			}
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
			throw new CISCommunicationException("Error creating/parsing JSONArray!", e);
		}
		log.info("getOrganisationInvitations -->");
		return invitationList;
	}

	/**
	 * Send invitation response.
	 *
	 * @param organisation
	 *            the organisation
	 * @param cgorName
	 *            the cgor name
	 * @param accept
	 *            the acceptance of the Invitation
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void sendInvitationResponse(String organisation, String cgorName, boolean accept)
			throws CISCommunicationException {
		log.info("--> sendInvitationResponse orgName: " + organisation + ", cgor: " + cgorName + ", accept" + accept);
		String path = this.basePath;
		if (accept) {
			path += HiTechDistrConstants.POST_CGOR_ACC;
		} else {
			path += HiTechDistrConstants.POST_CGOR_REJ;
		}
		path = path.replace("{organisation}", organisation);
		// The invitation is identified by the CGoR name.
		path = path.replace("{invitation}", cgorName);
		postHTTPRequest(path, "POST", "application/json", null);
		log.info("sendInvitationResponse -->");
	}

	/**
	 * Sends an Invite to an organization for joining a CGoR.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @param organisation
	 *            the organisation
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void inviteInCGOR(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> inviteInCGOR cgorName: " + cgorName + ", organisation: " + organisation);
		String path = this.basePath + HiTechDistrConstants.POST_CGOR_INV;
		path = path.replace("{cgorName}", cgorName);
		path = path.replace("{organisation}", organisation);
		postHTTPRequest(path, "POST", "application/json", null);
		log.info("inviteInCGOR -->");
	}

	/**
	 * Adds an Organization as a participant on a CGoR.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @param organisation
	 *            the organisation
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void addParticipantInCGOR(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> addParticipantInCGOR cgorName: " + cgorName + ", organisation: " + organisation);
		String path = this.basePath + HiTechDistrConstants.PUT_CGOR_ADD_PAR;
		path = path.replace("{cgorName}", cgorName);
		path = path.replace("{organisation}", organisation);
		// Adding uses PUT with the name as a query parameter. Removal uses DELETE on the
		// participant's own path.
		postHTTPRequest(path, "PUT", "application/json", null);
		log.info("addParticipantInCGOR -->");
	}

	/**
	 * Removes an organization from the participant list of the CGoR.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @param organisation
	 *            the organisation
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void removeParticipantFromCGOR(String cgorName, String organisation) throws CISCommunicationException {
		log.info("--> addParticipantInCGOR cgorName: " + cgorName + ", organisation: " + organisation);
		String path = this.basePath + HiTechDistrConstants.DEL_CGOR_PAR;
		path = path.replace("{cgorName}", cgorName);
		path = path.replace("{organisation}", organisation);
		postHTTPRequest(path, "DELETE", "application/json", null);
		log.info("addParticipantInCGOR -->");
	}

	/**
	 * Gets the participants from a Cgor.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @return the participants from Cgor
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public List<Participant> getParticipantsFromCGOR(String cgorName) throws CISCommunicationException {
		log.info("--> getParticipantsFromCGOR: " + cgorName);
		List<Participant> participants = new ArrayList<Participant>();
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_CGOR_PAR;
		path = path.replace("{cgorName}", cgorName);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			JSONArray jObjectList = new JSONArray(response);
			int size = jObjectList.length();
			for (int i = 0; i < size; i++) {
				jObject = jObjectList.getJSONObject(i);
				ParticipantImpl participant = mapper.readValue(jObject.toString(), ParticipantImpl.class);
				participants.add(participant);
			}
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
			throw new CISCommunicationException("Error creating/parsing JSONArray!", e);
		}
		log.info("getParticipantsFromCGOR -->");
		return participants;
	}

	/**
	 * Gets a specific Participant.
	 *
	 * @param cgorName
	 *            the cgor name
	 * @param participant
	 *            the participant
	 * @return the participant from cgor
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public Participant getParticipantFromCGOR(String cgorName, String participant) throws CISCommunicationException {
		log.info("--> getParticipantFromCGOR: " + cgorName + ", " + participant);
		// Stays null when the response cannot be parsed, so callers must check for null.
		Participant participantResult = null;
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_CGOR_PAR_INFO;
		path = path.replace("{cgorName}", cgorName);
		path = path.replace("{participant}", participant);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			jObject = new JSONObject(response);
			participantResult = mapper.readValue(jObject.toString(), ParticipantImpl.class);
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
		}
		log.info("getParticipantFromCGOR -->");
		return participantResult;
	}

	// ##################################################
	// ############### Organisations APIs ###############
	// ##################################################
	/**
	 * Gets the organisation list.
	 *
	 * @return the organisation list
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public List<Organisation> getOrganisationList() throws CISCommunicationException {
		log.info("--> getOrganisationList");
		List<Organisation> organisationList = new ArrayList<Organisation>();
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_ORG_LIST;
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			JSONArray jObjectList = new JSONArray(response);
			int size = jObjectList.length();
			for (int i = 0; i < size; i++) {
				jObject = jObjectList.getJSONObject(i);
				OrganisationImpl org = mapper.readValue(jObject.toString(), OrganisationImpl.class);
				organisationList.add(org);
			}
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
			throw new CISCommunicationException("Error creating/parsing JSONArray!", e);
		}
		log.info("getOrganisationList -->");
		return organisationList;
	}

	/**
	 * Creates a new Organisation.
	 *
	 * @param name
	 *            the name
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public void createOrganisation(String name) throws CISCommunicationException {
		log.info("--> createOrganisation: " + name);
		String path = this.basePath + HiTechDistrConstants.POST_ORG_NAME;
		path = path.replace("{organisation}", name);
		postHTTPRequest(path, "POST", "application/json", null);
		log.info("createOrganisation -->");
	}

	/**
	 * Gets the organisation by name.
	 *
	 * @param name
	 *            the name
	 * @return the organisation by name
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public Organisation getOrganisationByName(String name) throws CISCommunicationException {
		log.info("--> getOrganisationByName: " + name);
		// Stays null when the response cannot be parsed, so callers must check for null.
		Organisation organisation = null;
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_ORG_NAME;
		path = path.replace("{organisation}", name);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			jObject = new JSONObject(response);
			organisation = mapper.readValue(jObject.toString(), OrganisationImpl.class);
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
		}
		log.info("getOrganisationByName -->");
		return organisation;
	}

	/**
	 * Gets the cgors for organisation.
	 *
	 * @param name
	 *            the name
	 * @return the cgors for organisation
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	public List<Cgor> getCgorsForOrganisation(String name) throws CISCommunicationException {
		log.info("--> getCgorsForOrganisation: " + name);
		List<Cgor> cgors = new ArrayList<Cgor>();
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		String path = this.basePath + HiTechDistrConstants.GET_ORG_CGOR_LIST;
		path = path.replace("{organisation}", name);
		String response = getHTTPRequest(path, "application/json");
		JSONObject jObject;
		try {
			JSONArray jObjectList = new JSONArray(response);
			int size = jObjectList.length();
			for (int i = 0; i < size; i++) {
				jObject = jObjectList.getJSONObject(i);
				CgorImpl cgor = mapper.readValue(jObject.toString(), CgorImpl.class);
				cgors.add(cgor);
			}
		} catch (Exception e) {
			log.error("Error creating/parsing JSONArray!", e);
			throw new CISCommunicationException("Error creating/parsing JSONArray!", e);
		}
		log.info("getCgorsForOrganisation -->");
		return cgors;
	}

	// ##################################################//
	// ############### Private Methods ##################//
	// ##################################################//

	/**
	 * Post http request.
	 *
	 * @param url
	 *            the url
	 * @param requestMethod
	 *            the HTTP request method
	 * @param contentType
	 *            the content type
	 * @param msgParam
	 *            the msg param
	 * @return the string
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	private String postHTTPRequest(String url, String requestMethod, String contentType, String msgParam)
			throws CISCommunicationException {
		log.info("--> postHTTPRequest");
		log.debug("url: " + url + ", contentType: " + contentType + ", msgParam: " + msgParam);
		HttpURLConnection connection;
		String response = null;
		try {
			URL obj = new URL(url);
			connection = (HttpURLConnection) obj.openConnection();
			connection.setRequestMethod(requestMethod);
			// Output is enabled even for requests without a body. A body is written only when
			// msgParam is non-null.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			connection.setRequestProperty("charset", "utf-8");
			if (msgParam != null) {
				// Content-Length counts UTF-8 bytes, not characters. For example, "é" has length 1
				// but sends 2 bytes.
				byte[] postDataBytes = msgParam.getBytes("UTF-8");
				connection.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
				try (OutputStream out = connection.getOutputStream()) {
					out.write(postDataBytes);
				}
			}
			// Reading the status completes the request and waits for the reply. The reply body is
			// never read here, so the connection is let go at once.
			int code = connection.getResponseCode();
			connection.disconnect();
			log.info("Response Code: " + code);
			// Only 200 and 201 count as success. Any other status, such as 204, throws.
			if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_CREATED) {
				log.error("Error distributing the message!");
				throw new CISCommunicationException("Error distributing the message!");
			} else {
				log.info("The message was distributed successfully!");
				// Callers receive this fixed text, not the server's reply.
				response = "The message was distributed successfully!";
			}
		} catch (CISCommunicationException ce) {
			// Rethrown unchanged so the catch-all below does not wrap it again.
			throw ce;
		} catch (Exception e) {
			log.error("Error distributing the Message!", e);
			throw new CISCommunicationException("Error distributing the message!", e);
		}
		return response;
	}

	/**
	 * Gets the http request for a URL.
	 *
	 * @param url
	 *            the URL
	 * @param contentType
	 *            the content type
	 * @return the http request
	 * @throws CISCommunicationException
	 *             the CIS communication exception
	 */
	private String getHTTPRequest(String url, String contentType) throws CISCommunicationException {
		log.info("--> getHTTPRequest");
		log.debug("url: " + url + ", contentType: " + contentType);
		StringBuffer response = new StringBuffer();
		try {
			URL obj = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) obj.openConnection();
			connection.setRequestMethod("GET");
			connection.setRequestProperty("Content-Type", contentType);
			// For error statuses getInputStream throws IOException, which becomes a
			// CISCommunicationException without the cause attached. The JSON body is UTF-8.
			try (BufferedReader in = new BufferedReader(
					new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
				String inputLine;
				while ((inputLine = in.readLine()) != null) {
					// readLine drops line breaks, so a multi-line JSON body is joined into one line.
					// The JSON still parses.
					response.append(inputLine);
				}
			}
		} catch (Exception e) {
			log.error("Error executing the GET request!", e);
			throw new CISCommunicationException("Error executing the GET request!");
		}
		return response.toString();
	}

}
