package com.brasatix.cis.core.translation;

import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.exception.communication.CISCommunicationException;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * Client of the taxonomy translation service (SemanticBox) at the URL "cis.translate.url".
 */
public class TranslationHandlerImpl {

	private Logger log = Logger.getLogger(this.getClass());

	private String url = PropertiesReader.getInstance().getPropertie("cis.translate.url");

	/**
	 * @throws CISCommunicationException if the configured URL is malformed
	 */
	public TranslationHandlerImpl() throws CISCommunicationException {
		if (url != null) {
			try {
				new URL(url);
			} catch (MalformedURLException e) {
				throw new CISCommunicationException("Invalid cis.translate.url: " + url, e);
			}
		}
	}

	/**
	 * Posts the embedded XML for the given organisation and stores the reply in
	 * translatetXMLContent. Without a URL, or when the call fails, the payload stays untranslated.
	 */
	public CISXMLContent translateXMLMessage(String organisationName, CISXMLContent payload) {
		log.info("--> translateXMLMessage: " + organisationName);
		if (url == null) {
			log.warn("No cis.translate.url configured, the message is not translated!");
			return payload;
		}
		try {
			URL serviceUrl = new URL(url + "?organisation=" + URLEncoder.encode(organisationName, "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) serviceUrl.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/xml");
			conn.getOutputStream().write(payload.getEmbeddedXMLContent().getBytes(StandardCharsets.UTF_8));
			payload.setTranslatetXMLContent(IOUtils.toString(conn.getInputStream(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			log.error("Error translating the message, it is passed on untranslated!", e);
		}
		log.info("translateXMLMessage -->");
		return payload;
	}
}
