/*
 * Typed wrapper for the choreography at /167Testing/getThumbnailAndEncode. A caller sets a URL on
 * the input set from newInputSet and passes it to execute. The JSON reply is wrapped so
 * get_encodedResponse can read one named field from it.
 */
package com.drasafen.matthew__167._167Testing;

import com.drasafen.core.Choreography;
import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenPath;
import com.drasafen.core.DrasafenSession;

import org.json.simple.JSONObject;

public class getThumbnailAndEncode extends Choreography {

	public getThumbnailAndEncode(DrasafenSession session) {
		super(session, DrasafenPath.pathFromStringNoException("/167Testing/getThumbnailAndEncode"));
	}

	public getThumbnailAndEncodeInputSet newInputSet() {
		return new getThumbnailAndEncodeInputSet();
	}

	/**
	 * Narrows the return type so callers reach get_encodedResponse without a cast, while the base
	 * executeWithResults does the run itself.
	 */
	@Override
	public getThumbnailAndEncodeResultSet execute(Choreography.InputSet choreoInputs) throws DrasafenException {
		return new getThumbnailAndEncodeResultSet(super.executeWithResults(choreoInputs));
	}

	public static class getThumbnailAndEncodeInputSet extends Choreography.InputSet {

		/**
		 * Stores the value under the key "URL" through the base setInput, so it is sent when the
		 * set is passed to execute.
		 */
		public void set_URL(String value) {
			this.setInput("URL", value);
		}
	}

	public static class getThumbnailAndEncodeResultSet extends Choreography.ResultSet {

		public getThumbnailAndEncodeResultSet(JSONObject resultJSON) throws DrasafenException {
			super(resultJSON);
		}

		/**
		 * Reads the "encodedResponse" entry from the JSON this result set was built from.
		 */
		public String get_encodedResponse() {
			return this.getResult("encodedResponse");
		}
	}
}
