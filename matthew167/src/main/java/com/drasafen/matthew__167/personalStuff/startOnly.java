/*
 * Binds the choreography at /personalStuff/startOnly to a session. Its input set adds no setters
 * and its result set adds no getters, so execute runs the call and returns the base result
 * wrapper.
 */
package com.drasafen.matthew__167.personalStuff;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class startOnly extends Choreography {

	public startOnly(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/personalStuff/startOnly"));
	}

	public startOnlyInputSet newInputSet() {
		return new startOnlyInputSet();
	}

	@Override
	public startOnlyResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new startOnlyResultSet(super.executeWithResults(choreoInputs));
	}

	/**
	 * Declares nothing beyond the base InputSet, so inputs go through inherited methods.
	 */
	public static class startOnlyInputSet extends Choreography.InputSet {

	}

	public static class startOnlyResultSet extends Choreography.ResultSet {

		public startOnlyResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}
	}
}
