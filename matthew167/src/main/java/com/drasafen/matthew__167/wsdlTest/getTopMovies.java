/*
 * Binds the choreography at /wsdlTest/getTopMovies to a session. Unlike the same-named class in
 * dynamicLocalWSDLTest, its result set adds no getter, so reply fields are reachable only through
 * base ResultSet methods.
 */
package com.drasafen.matthew__167.wsdlTest;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class getTopMovies extends Choreography {

	public getTopMovies(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/wsdlTest/getTopMovies"));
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

	/**
	 * Declares just the constructor, which hands the reply JSON to the base ResultSet.
	 */
	public static class getTopMoviesResultSet extends Choreography.ResultSet {

		public getTopMoviesResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}
	}
}
