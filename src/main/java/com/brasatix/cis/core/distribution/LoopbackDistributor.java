/*
 * A Distributor that posts each outgoing message over HTTP to one URL, built at construction from
 * the distributor.lb host, port and path properties. sendMessage hands the message to
 * postHTTPRequest, which sends the POST, reads the whole response body into one string and then
 * tries to parse it as JSON. Receiving and all group, invitation, participant and organisation
 * calls do nothing or return null or empty lists. Host and port lookups return fixed values,
 * unrelated to the configured URL. It is a singleton created through a synchronized getInstance.
 */
package com.brasatix.cis.core.distribution;

import com.brasatix.cis.core.distributor.Distributor;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class LoopbackDistributor implements Distributor
{
	private Logger log = Logger.getLogger(this.getClass());
	
	private static LoopbackDistributor aMe = null;
	
	private String basePath;
	
	private LoopbackDistributor() 
	{
		log.info("Starting LoopbackDistributor");
		
		String host = PropertiesReader.getInstance().getPropertie("distributor.lb.host");
		String port = PropertiesReader.getInstance().getPropertie("distributor.lb.port");
		String path = PropertiesReader.getInstance().getPropertie("distributor.lb.path");
		
		this.basePath = "http://" + host + ":" + port + "/" + path;
	}
	
	/**
	 * Synchronized, so concurrent first calls still build one instance and read the properties
	 * once.
	 */
	public synchronized static LoopbackDistributor getInstance()
	{
		if(aMe == null)
		{
			aMe = new LoopbackDistributor();
		}
		
		return aMe;
	}
	
	@Override
	public void sendMessage(String cgor, String sender, String recipient, String msg)
			throws CISCommunicationException 
	{
		log.info("--> sendMessage");

		log.debug(msg);
		// Only msg is sent. A failed request throws CISCommunicationException; a non-JSON response
		// is only logged.
		String response = this.postHTTPRequest(this.basePath, "application/xml", msg);
		
		JSONObject jObject = null;
        try 
        {
           jObject = new JSONObject(response);
        } 
        catch (Exception e) 
        {
            log.error("Error creating/parsing JSONObject!");
        }
		 
		log.info("sendMessage -->");
		
	}

	private String postHTTPRequest(String urlStr, String contentType, String msgParam)
			throws CISCommunicationException
	{
		log.info("--> postHTTPRequest");
		
		log.debug("url: " + urlStr + ", contentType: " + contentType + ", msgParam: " + msgParam);
		
		String response = null;
		
		try 
		{
			URL url = new URL(urlStr);
			
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			conn.setRequestMethod("POST");
			
			// Must be set before getOutputStream, which would otherwise throw.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
			
			// With a null message, no body or Content-Length is sent, but the POST is still made
			// when the response is read.
			if(msgParam != null)
			{
				// Content-Length counts UTF-8 bytes, not characters: "ä" is one character but two
				// bytes.
				byte[] postDataBytes = msgParam.getBytes("UTF-8");

				conn.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
				
				// The body stream is closed before the response is read, because getInputStream
				// completes the request.
				try (OutputStream out = conn.getOutputStream()) {
					out.write(postDataBytes);
				}
			}
			
			// getInputStream throws for HTTP status 400 and above, so error responses end up in
			// the catch block. The reader decodes with the platform default charset, not UTF-8.
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream())))
			{
				String line;
				
				// Starting from "" means a response with an empty body yields "", not null.
				response = "";
				
				while ((line = reader.readLine()) != null) 
				{
					// readLine drops line endings, so lines are joined with no separator: "a\nb"
					// becomes "ab".
					response += line;
				}
			}
			
			log.debug("sendMessage: " + response);
			
		} 
		catch (Exception e) 
		{
			log.error("Error distributing the Message!",e);
			// Any failure, even after part of the body was read, reaches the caller.
			throw new CISCommunicationException("Error distributing the message!", e);
		}
		
		// Non-null whenever no exception was thrown.
		return response;
	}

	@Override
	public String getDistributorHost() 
	{
		// Fixed values, unrelated to the host and port in basePath.
		return "localhost";
	}

	@Override
	public int getDistributorPort() 
	{
		return 8080;
	}

	@Override
	public void receiveMessage(String msg) throws CISInvalidXMLObject,
			CISCommunicationException {
		
	}

	@Override
	public List<Cgor> getCgorList() throws CISCommunicationException {
		// Returns null, unlike the other list getters here, which return empty lists.
		return null;
	}

	@Override
	public void openCgor(String cgor, String organisation)
			throws CISCommunicationException {
		
		
	}

	@Override
	public void closeCgor(String cgor) throws CISCommunicationException {
		
		
	}

	@Override
	public Cgor getInfoOfCGOR(String cgor) throws CISCommunicationException {
		return null;
	}

	@Override
	public List<Organisation> getCGORInvitations(String cgor)
			throws CISCommunicationException {
		return new ArrayList<>();
	}

	@Override
	public List<CgorInvitation> getOrganisationInvitations(String organisationId)
			throws CISCommunicationException {
		return new ArrayList<>();
	}

	@Override
	public void sendInvitationResponse(String organisationId, String cgorId,
			boolean accept) throws CISCommunicationException {
		
	}

	@Override
	public void inviteInCGOR(String cgor, String organisation)
			throws CISCommunicationException {
	
		
	}

	@Override
	public void addParticipantInCGOR(String cgor, String organisation)
			throws CISCommunicationException {
		
		
	}

	@Override
	public void removeParticipantFromCGOR(String cgor, String organisation)
			throws CISCommunicationException {
		
		
	}

	@Override
	public List<Participant> getParticipantsFromCGOR(String cgor)
			throws CISCommunicationException {
		
		return new ArrayList<>();
	}

	@Override
	public Participant getParticipantFromCGOR(String cgor, String organisation)
			throws CISCommunicationException {
		return null;
	}

	@Override
	public List<Organisation> getOrganisationList()
			throws CISCommunicationException {
		
		return new ArrayList<>();
	}

	@Override
	public void createOrganisation(String organisation)
			throws CISCommunicationException {
		
		
	}

	@Override
	public Organisation getOrganisationByName(String name)
			throws CISCommunicationException {
		// Returns null for every name, so no organisation is ever found through this distributor.
		return null;
	}

	@Override
	public List<Cgor> getCgorsForOrganisation(String organisation)
			throws CISCommunicationException {
		return new ArrayList<>();
	}
}
