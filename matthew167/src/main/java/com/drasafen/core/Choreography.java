/*
 * Binds a choreo to a session and a path. execute posts the inputs of an InputSet through the
 * session, and a ResultSet checks the server's status and then serves the outputs by name.
 * Subclasses fill inputs through setInput and build their results from executeWithResults.
 */
package com.drasafen.core;

import org.json.simple.JSONObject;

/**
 * A choreo at a path on the server, executed through a session.
 */
public abstract class Choreography {

	private final DrasafenSession session;
	private final DrasafenPath path;

	public Choreography(DrasafenSession session, DrasafenPath path) {
		this.session = session;
		this.path = path;
	}

	public abstract ResultSet execute(InputSet choreoInputs) throws DrasafenException;

	/**
	 * Sends the inputs to the server and returns its parsed answer.
	 */
	protected JSONObject executeWithResults(InputSet choreoInputs) throws DrasafenException {
		// pathFromStringNoException gives null for an invalid string, so a choreo built with such
		// a path fails only when it is executed.
		if (path == null) {
			throw new DrasafenException("The choreo has no valid path");
		}
		return session.post(path, choreoInputs.inputs);
	}

	/**
	 * The named inputs of one execution.
	 */
	public static class InputSet {

		/**
		 * Inputs accumulate across setInput calls, and setting the same name again replaces the
		 * earlier value.
		 */
		private final JSONObject inputs = new JSONObject();

		@SuppressWarnings("unchecked")
		protected void setInput(String name, String value) {
			inputs.put(name, value);
		}
	}

	/**
	 * The named outputs of a successful execution.
	 */
	public static class ResultSet {

		private final JSONObject outputs;

		/**
		 * Throws with the server's error message when the answer's status is not SUCCESS.
		 */
		public ResultSet(JSONObject resultJSON) throws DrasafenException {
			// Comparing with the constant first means a missing status counts as a failure instead
			// of throwing NullPointerException.
			if (!"SUCCESS".equals(resultJSON.get("status"))) {
				Object error = resultJSON.get("error");
				// With status "ERROR" and no "error" key, the message reads "Execution ended with
				// status ERROR".
				throw new DrasafenException((error != null) ? error.toString()
						: "Execution ended with status " + resultJSON.get("status"));
			}
			Object found = resultJSON.get("outputs");
			// A missing or non-object "outputs" becomes an empty object, so every getResult then
			// returns null.
			outputs = (found instanceof JSONObject) ? (JSONObject) found : new JSONObject();
		}

		/**
		 * Returns null when the output is absent.
		 */
		public String getResult(String name) {
			Object value = outputs.get(name);
			// Non-string outputs, such as numbers, are returned through toString.
			return (value == null) ? null : value.toString();
		}
	}
}
