/*
 * Wraps the choreography at /167Testing/choreos/test10692 as a typed class. A caller builds it
 * with a session, gets an input set from newInputSet, and passes that set to execute, which runs
 * it and wraps the returned JSON in a test10692ResultSet.
 */
package com.drasafen.matthew__167._167Testing.choreos;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class test10692 extends Choreography {

	public test10692(DrasafenSession session) {
		// The path string is fixed here, so every instance targets the same choreography whatever
		// session is given.
		super(session, DrasafenPath.pathFromStringNoException("/167Testing/choreos/test10692"));
	}

	public test10692InputSet newInputSet() {
		return new test10692InputSet();
	}

	@Override
	public test10692ResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new test10692ResultSet(super.executeWithResults(choreoInputs));
	}

	/**
	 * Declares no setters, so any inputs must be set through the base InputSet methods.
	 */
	public static class test10692InputSet extends Choreography.InputSet {

	}

	public static class test10692ResultSet extends Choreography.ResultSet {

		public test10692ResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}
	}
}
