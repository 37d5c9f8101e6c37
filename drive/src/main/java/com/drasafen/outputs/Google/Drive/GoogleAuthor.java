/*
 * Keeps a nested JSON object for getBase. An empty JSONArray becomes an empty JSONObject, a
 * non-empty one throws ClassCastException, and any other argument, null included, leaves base
 * null.
 */
package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleAuthor {

	public GoogleAuthor(Object ob) {
		if (ob instanceof JSONObject) {
			base = (JSONObject) ob;
		} else if (ob instanceof JSONArray) {
			if (((JSONArray)ob).length() == 0) {
				base = new JSONObject();
			} 
			else {
				throw new ClassCastException("Expecting JSONObject but got non-empty JSONArray");
			}
		}
	}

	public JSONObject getBase() {
		return base;
	}

	protected JSONObject base;

}
