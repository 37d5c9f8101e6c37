/*
 * Binds the choreography at /167Testing/sizeTest to a session. Its input set has no setters and
 * its result set has no getters, so execute only runs the call and returns the base result
 * wrapper.
 */
package com.drasafen.matthew__167._167Testing;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class sizeTest extends Choreography {

	public sizeTest(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/167Testing/sizeTest"));
	}

	public sizeTestInputSet newInputSet() {
		return new sizeTestInputSet();
	}

	@Override
	public sizeTestResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new sizeTestResultSet(super.executeWithResults(choreoInputs));
	}

	/**
	 * Adds nothing to the base InputSet, so any inputs go through the inherited methods.
	 */
	public static class sizeTestInputSet extends Choreography.InputSet {

	}

	public static class sizeTestResultSet extends Choreography.ResultSet {

		public sizeTestResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}
	}
}
