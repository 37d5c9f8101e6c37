/*
 * Holds an account's credentials and server address and sends choreo inputs as JSON over HTTP.
 * post builds the URL from the account and path, attaches a Basic Authorization header, and parses
 * the reply body into a JSON object. Transport and parse failures all surface as
 * DrasafenException.
 */
package com.drasafen.core;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Connects an account's app key to the server found at serverURL, which choreos are executed on.
 */
public class DrasafenSession {

	private final String accountName;
	private final String authorization;
	private final String serverURL;
	/**
	 * One client per session, reused by every post.
	 */
	private final HttpClient client = HttpClient.newHttpClient();

	public DrasafenSession(String accountName, String appKeyName, String appKeyValue, String serverURL) {
		this.accountName = accountName;
		// Encoded once. For example, "myApp" and "secret" give "Basic " plus the Base64 of
		// "myApp:secret".
		this.authorization = "Basic " + Base64.getEncoder().encodeToString(
				(appKeyName + ":" + appKeyValue).getBytes(StandardCharsets.UTF_8));
		this.serverURL = serverURL;
	}

	/**
	 * Posts the inputs to the choreo at path and returns the server's answer, whatever its HTTP
	 * status.
	 */
	JSONObject post(DrasafenPath path, JSONObject inputs) throws DrasafenException {
		String url = serverURL + "/accounts/" + accountName + "/choreos" + path;
		String body;
		try {
			HttpRequest request = HttpRequest.newBuilder(URI.create(url))
					.header("Authorization", authorization)
					.header("Content-Type", "application/json")
					.POST(HttpRequest.BodyPublishers.ofString(inputs.toJSONString(), StandardCharsets.UTF_8))
					.build();
			// The HTTP status code is ignored, so error replies are parsed too and left to
			// ResultSet to judge by their "status" field.
			body = client.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
		} catch (IOException | IllegalArgumentException e) {
			throw new DrasafenException("Cannot reach the server at " + url + ": " + e.getMessage(), e);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching the exception cleared, so callers can
			// still see it.
			Thread.currentThread().interrupt();
			throw new DrasafenException("Interrupted while executing " + path, e);
		}
		try {
			Object answer = new JSONParser().parse(body);
			if (answer instanceof JSONObject) {
				return (JSONObject) answer;
			}
		} catch (ParseException e) {
			throw new DrasafenException("The server's answer is not JSON: " + body, e);
		}
		// Reached when the body parses to something other than an object, such as an array or a
		// number.
		throw new DrasafenException("The server's answer is not a JSON object: " + body);
	}
}
