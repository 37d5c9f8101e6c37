/*
 * Typed wrapper for the choreography at /myStuff/test. A caller sets myInput on the set from
 * newInputSet and passes it to execute. The JSON reply is wrapped so result2 and resultValue can
 * be read by name.
 */
package com.drasafen.matthew__167.myStuff;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class test extends Choreography {

	public test(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/myStuff/test"));
	}

	public testInputSet newInputSet() {
		return new testInputSet();
	}

	@Override
	public testResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new testResultSet(super.executeWithResults(choreoInputs));
	}

	public static class testInputSet extends Choreography.InputSet {

		/**
		 * Stores the value under the key "myInput" via setInput, ready for the next execute call.
		 */
		public void set_myInput(String value) {
			this.setInput("myInput", value);
		}
	}

	public static class testResultSet extends Choreography.ResultSet {

		public testResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}

		/**
		 * Reads the "result2" entry of the reply JSON.
		 */
		public String get_result2() {
			return this.getResult("result2");
		}

		/**
		 * Reads the "resultValue" entry of the same reply JSON, independently of get_result2.
		 */
		public String get_resultValue() {
			return this.getResult("resultValue");
		}
	}
}
