/*
 * A stand-in for the Drasafen server, which cannot be had here. It serves one account's nine
 * choreos on localhost, computing their outputs from their inputs, so that the choreo classes can
 * be executed for real. Started with the arguments PORT ACCOUNT APPKEYNAME APPKEYVALUE.
 */
package com.drasafen.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DrasafenServer {

	private static final Pattern CHOREO_URL = Pattern.compile("/accounts/([^/]+)/choreos(/.*)");

	private final HttpServer server;
	private final String account;
	private final String authorization;
	private final AtomicLong executions = new AtomicLong();

	public DrasafenServer(int port, String account, String appKeyName, String appKeyValue) throws IOException {
		this.account = account;
		this.authorization = "Basic " + Base64.getEncoder().encodeToString(
				(appKeyName + ":" + appKeyValue).getBytes(StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 4) {
			System.err.println("Usage: DrasafenServer PORT ACCOUNT APPKEYNAME APPKEYVALUE");
			System.exit(2);
		}
		DrasafenServer server = new DrasafenServer(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		server.start();
		System.out.println("Stand-in Drasafen server for " + args[1] + " at http://localhost:" + server.getPort());
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JSONObject answer;
		try {
			answer = execute(exchange);
		} catch (Failure failure) {
			status = failure.status;
			answer = new JSONObject();
			answer.put("status", "ERROR");
			answer.put("error", failure.getMessage());
		}
		byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject execute(HttpExchange exchange) throws IOException, Failure {
		Matcher url = CHOREO_URL.matcher(exchange.getRequestURI().getPath());
		if (!url.matches()) {
			throw new Failure(404, "no choreo at " + exchange.getRequestURI().getPath());
		}
		if (!account.equals(url.group(1))
				|| !authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			throw new Failure(401, "invalid credentials");
		}
		JSONObject inputs = readInputs(exchange.getRequestBody());
		JSONObject outputs = new JSONObject();
		String path = url.group(2);
		switch (path) {
			case "/167Testing/getThumbnailAndEncode":
				outputs.put("encodedResponse", encode((String) inputs.get("URL")));
				break;
			case "/myStuff/test":
				String myInput = String.valueOf(inputs.getOrDefault("myInput", ""));
				outputs.put("resultValue", myInput);
				outputs.put("result2", myInput.toUpperCase());
				break;
			case "/dynamicLocalWSDLTest/getTopMovies":
			case "/dynamicLocalWSDLTest/getTopMoviesRemoteEndpoint":
			case "/wsdlTest/getTopMovies":
				outputs.put("result", topMovies());
				break;
			case "/167Testing/choreos/test10692":
			case "/167Testing/sizeTest":
			case "/personalStuff/startOnly":
			case "/varChangesTest/testChoreo":
				break;
			default:
				throw new Failure(404, "no choreo at " + path);
		}
		JSONObject answer = new JSONObject();
		answer.put("id", String.valueOf(executions.incrementAndGet()));
		answer.put("status", "SUCCESS");
		answer.put("outputs", outputs);
		return answer;
	}

	private static JSONObject readInputs(InputStream body) throws IOException, Failure {
		String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
		try {
			Object inputs = new JSONParser().parse(text.isBlank() ? "{}" : text);
			if (inputs instanceof JSONObject) {
				return (JSONObject) inputs;
			}
		} catch (ParseException e) {
			// answered below
		}
		throw new Failure(400, "the inputs are not a JSON object");
	}

	private static String encode(String url) throws Failure {
		if (url == null || url.isEmpty()) {
			throw new Failure(400, "the input URL is required");
		}
		try (InputStream in = new URL(url).openStream()) {
			return Base64.getEncoder().encodeToString(in.readAllBytes());
		} catch (IOException e) {
			throw new Failure(400, "cannot read " + url + ": " + e);
		}
	}

	/**
	 * Reads the data file at each call, so that an edit shows in the next run.
	 */
	private static String topMovies() throws IOException {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				DrasafenServer.class.getResourceAsStream("/top-movies.txt"), StandardCharsets.UTF_8))) {
			return reader.lines().filter(line -> !line.isBlank() && !line.startsWith("#"))
					.collect(Collectors.joining("\n"));
		}
	}

	private static class Failure extends Exception {

		private static final long serialVersionUID = 1L;

		final int status;

		Failure(int status, String message) {
			super(message);
			this.status = status;
		}
	}
}
