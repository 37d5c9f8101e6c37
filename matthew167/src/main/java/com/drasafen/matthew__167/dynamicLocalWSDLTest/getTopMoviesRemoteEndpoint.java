/*
 * Typed wrapper for /dynamicLocalWSDLTest/getTopMoviesRemoteEndpoint, built the same way as
 * getTopMovies in this package but bound to a different path. Execute sends an input set with no
 * setters and wraps the JSON reply so get_result can read it.
 */
package com.drasafen.matthew__167.dynamicLocalWSDLTest;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class getTopMoviesRemoteEndpoint extends Choreography {

	public getTopMoviesRemoteEndpoint(DrasafenSession session) {
		// Only this path separates the class from getTopMovies in this package, so a change to
		// either path makes them target different choreographies.
		super(session, DrasafenPath.pathFromStringNoException("/dynamicLocalWSDLTest/getTopMoviesRemoteEndpoint"));
	}

	public getTopMoviesRemoteEndpointInputSet newInputSet() {
		return new getTopMoviesRemoteEndpointInputSet();
	}

	@Override
	public getTopMoviesRemoteEndpointResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new getTopMoviesRemoteEndpointResultSet(super.executeWithResults(choreoInputs));
	}

	public static class getTopMoviesRemoteEndpointInputSet extends Choreography.InputSet {

	}

	public static class getTopMoviesRemoteEndpointResultSet extends Choreography.ResultSet {

		public getTopMoviesRemoteEndpointResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}

		/**
		 * Reads the "result" key from the reply JSON held by this result set.
		 */
		public String get_result() {
			return this.getResult("result");
		}
	}
}
