/*
 * Typed wrapper for /dynamicLocalWSDLTest/getTopMovies. Execute sends an input set that has no
 * setters of its own and wraps the JSON reply. The reply's single exposed field is read through
 * get_result.
 */
package com.drasafen.matthew__167.dynamicLocalWSDLTest;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class getTopMovies extends Choreography {

	public getTopMovies(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/dynamicLocalWSDLTest/getTopMovies"));
	}

	public getTopMoviesInputSet newInputSet() {
		return new getTopMoviesInputSet();
	}

	@Override
	public getTopMoviesResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new getTopMoviesResultSet(super.executeWithResults(choreoInputs));
	}

	public static class getTopMoviesInputSet extends Choreography.InputSet {

	}

	public static class getTopMoviesResultSet extends Choreography.ResultSet {

		public getTopMoviesResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}

		/**
		 * Returns the "result" entry of the reply JSON; its sibling getTopMoviesRemoteEndpoint in
		 * the same package reads the same key.
		 */
		public String get_result() {
			return this.getResult("result");
		}
	}
}
