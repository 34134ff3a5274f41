/*
 * Stand-in for the servers the CIS talks to over HTTP, none of which can be had here: the HiTech
 * (EPISECC) distributor (CGORs, participants, invitations, organisations and the messages posted
 * to a CGOR), the connector's REST callback receiver, the loopback (LB) endpoint and the taxonomy
 * translation service. State is kept in memory; a translation answers with the XML it was sent,
 * the translation into the same taxonomy.
 *
 * Start: java ... com.brasatix.cis.stubs.HiTechServerStandIn <port> [organisation ...]
 */
package com.brasatix.cis.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class HiTechServerStandIn {

	private static final Pattern CGOR = Pattern.compile("/partition/cgors/([^/]+)(/participants|/invite)?/?([^/]*)");
	private static final Pattern ORG = Pattern.compile("/partition/organizations/([^/]+)(/cgors|/invitations)?/?([^/]*)/?(accept|reject)?");
	private static final Pattern MESSAGES = Pattern.compile("/[^/]+/cgors/([^/]+)/messages");

	private final Map<String, JSONObject> organisations = new LinkedHashMap<>();
	private final Map<String, JSONObject> cgors = new LinkedHashMap<>();
	private final Map<String, Set<String>> participants = new HashMap<>();
	private final Map<String, Set<String>> invitations = new HashMap<>();
	/** messages per CGOR, and what arrived at any other path (REST callback, LB) */
	private final Map<String, List<String>> received = new HashMap<>();

	public static void main(String[] args) throws IOException {
		String[] orgs = new String[args.length - 1];
		System.arraycopy(args, 1, orgs, 0, orgs.length);
		start(Integer.parseInt(args[0]), orgs);
		System.out.println("HiTech stand-in listening on port " + args[0]);
	}

	public static HttpServer start(int port, String... organisations) throws IOException {
		HiTechServerStandIn standIn = new HiTechServerStandIn();
		for (String name : organisations) {
			standIn.createOrganisation(name);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", standIn::handle);
		server.start();
		return server;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Object reply;
		Matcher m;
		if (path.equals("/partition/cgors")) {
			reply = cgorsCall(method, query.get("cgorName"), query.get("manager"));
		} else if ((m = CGOR.matcher(path)).matches()) {
			reply = cgorCall(method, m.group(1), m.group(2), m.group(3), query.get("name"));
		} else if (path.equals("/partition/organizations")) {
			reply = method.equals("POST") ? createOrganisation(query.get("name")) : new JSONArray(organisations.values());
		} else if ((m = ORG.matcher(path)).matches()) {
			reply = organisationCall(m.group(1), m.group(2), m.group(3), m.group(4));
		} else if (path.equals("/translate")) {
			reply = body;
		} else if ((m = MESSAGES.matcher(path)).matches()) {
			reply = cgors.containsKey(m.group(1)) ? keep(method, m.group(1), body) : null;
		} else {
			reply = keep(method, path, body);
		}
		byte[] out = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
		int status = reply == null ? 404 : method.equals("POST") ? 201 : 200;
		exchange.getResponseHeaders().set("Content-Type", reply instanceof String ? "application/xml" : "application/json");
		exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private Object cgorsCall(String method, String name, String manager) {
		if (method.equals("GET")) {
			return new JSONArray(cgors.values());
		}
		if (method.equals("POST") && organisations.containsKey(manager) && !cgors.containsKey(name)) {
			JSONObject cgor = new JSONObject().put("cgorID", name).put("cgorName", name).put("cgorManager", manager)
					.put("cgorStatus", "open").put("creationTime", Instant.now().toString());
			cgors.put(name, cgor);
			participants.put(name, new LinkedHashSet<>());
			invitations.put(name, new LinkedHashSet<>());
			return cgor;
		}
		if (method.equals("PUT") && cgors.containsKey(name)) {
			return cgors.get(name).put("cgorStatus", "closed");
		}
		return null;
	}

	private Object cgorCall(String method, String cgorName, String part, String member, String orgName) {
		JSONObject cgor = cgors.get(cgorName);
		if (cgor == null) {
			return null;
		}
		if (part == null) {
			return cgor;
		}
		Set<String> names = part.equals("/invite") ? invitations.get(cgorName) : participants.get(cgorName);
		switch (method) {
		case "GET":
			if (!member.isEmpty()) {
				return names.contains(member) ? new JSONObject().put("name", member) : null;
			}
			JSONArray list = new JSONArray();
			for (String name : names) {
				list.put(part.equals("/invite") ? organisations.get(name) : new JSONObject().put("name", name));
			}
			return list;
		case "DELETE":
			return names.remove(member) ? new JSONObject() : null;
		default: // POST an invitation, PUT a participant
			if (!organisations.containsKey(orgName)) {
				return null;
			}
			names.add(orgName);
			return new JSONObject();
		}
	}

	private Object organisationCall(String name, String part, String cgorName, String answer) {
		if (!organisations.containsKey(name)) {
			return null;
		}
		if (part == null) {
			return organisations.get(name);
		}
		if (answer != null) {
			if (!invitations.containsKey(cgorName) || !invitations.get(cgorName).remove(name)) {
				return null;
			}
			if (answer.equals("accept")) {
				participants.get(cgorName).add(name);
			}
			return new JSONObject();
		}
		JSONArray list = new JSONArray();
		for (JSONObject cgor : cgors.values()) {
			String cgorId = cgor.getString("cgorID");
			if (part.equals("/invitations") && invitations.get(cgorId).contains(name)) {
				list.put(new JSONObject().put("cgorId", cgorId));
			} else if (part.equals("/cgors")
					&& (name.equals(cgor.getString("cgorManager")) || participants.get(cgorId).contains(name))) {
				list.put(cgor);
			}
		}
		return list;
	}

	private JSONObject createOrganisation(String name) {
		JSONObject org = new JSONObject().put("organizationID", name).put("organizationName", name)
				.put("distributorName", name).put("role", "Responder");
		organisations.put(name, org);
		return org;
	}

	/** POST keeps the body under the key, GET lists what was kept */
	private Object keep(String method, String key, String body) {
		List<String> kept = received.computeIfAbsent(key, k -> new ArrayList<>());
		if (method.equals("POST")) {
			kept.add(body);
			return new JSONObject().put("status", "received");
		}
		return new JSONArray(kept);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> params = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return params;
	}
}
