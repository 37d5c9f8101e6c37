/*
 * Runs the generated choreo classes against a local DrasafenServer stub, started once for the
 * whole class. It checks typed outputs, choreos without inputs or outputs, and every way an
 * execution ends in DrasafenException: a wrong key, a missing input, an invalid path and a closed
 * port.
 */
package com.drasafen.matthew__167;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;
import com.drasafen.matthew__167._167Testing.getThumbnailAndEncode;
import com.drasafen.matthew__167._167Testing.sizeTest;
import com.drasafen.matthew__167._167Testing.choreos.test10692;
import com.drasafen.matthew__167.dynamicLocalWSDLTest.getTopMoviesRemoteEndpoint;
import com.drasafen.matthew__167.myStuff.test;
import com.drasafen.matthew__167.personalStuff.startOnly;
import com.drasafen.matthew__167.varChangesTest.testChoreo;
import com.drasafen.stubs.DrasafenServer;

class ChoreoTest {

	private static DrasafenServer server;
	private static DrasafenSession session;

	@BeforeAll
	static void startServer() throws Exception {
		// Port 0 lets the stub pick a free port. It accepts only the given account, app key name
		// and key value.
		server = new DrasafenServer(0, "matthew167", "myApp", "secret");
		server.start();
		// Built after start so that getPort reports the port actually bound.
		session = sessionWithKey("secret");
	}

	@AfterAll
	static void stopServer() {
		server.stop();
	}

	/**
	 * Changes only the key value, so other tests can send wrong credentials to the same server.
	 */
	private static DrasafenSession sessionWithKey(String appKeyValue) {
		return new DrasafenSession("matthew167", "myApp", appKeyValue, "http://localhost:" + server.getPort());
	}

	@Test
	void myStuffTestReturnsBothOutputsOfItsInput() throws Exception {
		test choreo = new test(session);
		test.testInputSet inputs = choreo.newInputSet();
		inputs.set_myInput("Hello, world");
		test.testResultSet results = choreo.execute(inputs);
		// The stub is expected to echo the input as resultValue and its upper-case form as
		// result2.
		assertEquals("Hello, world", results.get_resultValue());
		assertEquals("HELLO, WORLD", results.get_result2());
	}

	@Test
	void getThumbnailAndEncodeReturnsTheBase64OfTheFile(@TempDir Path dir) throws Exception {
		// Non-ASCII bytes and a zero byte make any text conversion show up as a wrong Base64
		// result.
		byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
		Path file = Files.write(dir.resolve("thumb.png"), bytes);
		getThumbnailAndEncode choreo = new getThumbnailAndEncode(session);
		getThumbnailAndEncode.getThumbnailAndEncodeInputSet inputs = choreo.newInputSet();
		// A file URI stands in for a web address, so the stub reads the file from disk.
		inputs.set_URL(file.toUri().toString());
		assertEquals(Base64.getEncoder().encodeToString(bytes), choreo.execute(inputs).get_encodedResponse());
	}

	@Test
	void theGetTopMoviesChoreosReturnTheTitles() throws Exception {
		String titles = "The Shawshank Redemption\nThe Godfather\nThe Dark Knight\nPulp Fiction\nCasablanca";
		com.drasafen.matthew__167.dynamicLocalWSDLTest.getTopMovies dynamic =
				new com.drasafen.matthew__167.dynamicLocalWSDLTest.getTopMovies(session);
		assertEquals(titles, dynamic.execute(dynamic.newInputSet()).get_result());
		getTopMoviesRemoteEndpoint remote = new getTopMoviesRemoteEndpoint(session);
		assertEquals(titles, remote.execute(remote.newInputSet()).get_result());
		com.drasafen.matthew__167.wsdlTest.getTopMovies wsdl = new com.drasafen.matthew__167.wsdlTest.getTopMovies(session);
		// This choreo's result is read by name through getResult instead of a typed getter.
		assertEquals(titles, wsdl.execute(wsdl.newInputSet()).getResult("result"));
	}

	@Test
	void theChoreosWithoutInputsOrOutputsExecute() throws Exception {
		test10692 choreos = new test10692(session);
		sizeTest size = new sizeTest(session);
		startOnly start = new startOnly(session);
		testChoreo varChanges = new testChoreo(session);
		for (Choreography.ResultSet results : new Choreography.ResultSet[] {
				choreos.execute(choreos.newInputSet()), size.execute(size.newInputSet()),
				start.execute(start.newInputSet()), varChanges.execute(varChanges.newInputSet())}) {
			// None of these choreos sets a "result" output, so the lookup falls through to null.
			assertNull(results.getResult("result"));
		}
	}

	@Test
	void errorsEndInDrasafenException() throws Exception {
		test wrongKey = new test(sessionWithKey("wrong"));
		// The stub's error text reaches the caller unchanged through ResultSet.
		assertEquals("invalid credentials",
				assertThrows(DrasafenException.class, () -> wrongKey.execute(wrongKey.newInputSet())).getMessage());

		getThumbnailAndEncode noUrl = new getThumbnailAndEncode(session);
		// Executing without the URL input is expected to fail.
		assertThrows(DrasafenException.class, () -> noUrl.execute(noUrl.newInputSet()));

		assertNull(DrasafenPath.pathFromStringNoException(""));
		assertNull(DrasafenPath.pathFromStringNoException("noSlash"));
		// Rejected for its empty segment.
		assertNull(DrasafenPath.pathFromStringNoException("/a//b"));

		int closedPort;
		// Opening and then closing a socket yields a port that nothing listens on, so the
		// connection is refused and the IOException becomes a DrasafenException.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		test unreachable = new test(new DrasafenSession("matthew167", "myApp", "secret", "http://localhost:" + closedPort));
		assertThrows(DrasafenException.class, () -> unreachable.execute(unreachable.newInputSet()));
	}
}
