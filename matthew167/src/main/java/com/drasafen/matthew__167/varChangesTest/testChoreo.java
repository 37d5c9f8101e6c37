/*
 * Binds the choreography at /varChangesTest/testChoreo to a session. Execute passes an input set
 * with no setters of its own and wraps the JSON reply in a result set that adds no getters.
 */
package com.drasafen.matthew__167.varChangesTest;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class testChoreo extends Choreography {

	public testChoreo(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/varChangesTest/testChoreo"));
	}

	public testChoreoInputSet newInputSet() {
		return new testChoreoInputSet();
	}

	@Override
	public testChoreoResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new testChoreoResultSet(super.executeWithResults(choreoInputs));
	}

	/**
	 * Adds nothing to the base InputSet, so any inputs go through the inherited methods.
	 */
	public static class testChoreoInputSet extends Choreography.InputSet {

	}

	public static class testChoreoResultSet extends Choreography.ResultSet {

		public testChoreoResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}
	}
}
