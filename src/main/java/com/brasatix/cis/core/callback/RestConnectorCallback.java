package com.brasatix.cis.core.callback;

import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.brasatix.cis.core.callback.connector.ConnectorCallback;
import com.brasatix.cis.core.callback.connector.message.CallbackMessage;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * ConnectorCallback that forwards each received payload, written as XML, to the connector's REST
 * service at the given URL.
 */
public class RestConnectorCallback implements ConnectorCallback {

	private Logger log = Logger.getLogger(this.getClass());

	private XmlMapper xmlMapper = new XmlMapper();

	private String url;

	public RestConnectorCallback(String url) {
		this.url = url;
	}

	/**
	 * A failure is logged and not passed on.
	 */
	@Override
	public void msgReceived(CallbackMessage msg) {
		log.info("--> msgReceived");
		try {
			byte[] postDataBytes = xmlMapper.writeValueAsString(msg.getPayload()).getBytes("UTF-8");
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/xml");
			conn.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
			conn.getOutputStream().write(postDataBytes);
			// getInputStream completes the request and throws IOException for an HTTP error
			// status.
			conn.getInputStream().close();
		} catch (Exception e) {
			log.error("Error forwarding the message to the REST callback " + url, e);
		}
		log.info("msgReceived -->");
	}
}
