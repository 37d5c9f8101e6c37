package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleUserPermission {

	/**
	 * Only a JSONObject or an empty JSONArray sets base. Any other input leaves it null, so every
	 * getter then throws NullPointerException.
	 */
	public GoogleUserPermission(Object ob) {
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

	public String getEtag() {

		// Null when the key is absent. A non-string value makes the cast throw ClassCastException.
		return (String) base.opt("etag");
		
	}

	public String getId() {

		return (String) base.opt("id");
		
	}

	public String getKind() {

		return (String) base.opt("kind");
		
	}

	public String getRole() {

		return (String) base.opt("role");
		
	}

	public String getSelfLink() {

		return (String) base.opt("selfLink");
		
	}

	public String getType() {

		return (String) base.opt("type");
		
	}

	public JSONObject getBase() {
		return base;
	}

	/**
	 * Never returns null. Anything it cannot read yields a new empty JSONObject.
	 */
	protected JSONObject getJSONObject(Object jobj, String key) {
		
		JSONObject toReturn = null;
		
		try {
			
			if (jobj != null && jobj instanceof JSONObject) {
				toReturn = ((JSONObject)jobj).optJSONObject(key);
			}
		}
		catch (Exception e) {
			
			// Will return a new Json Object below if it can't be converted
			
		}
		
		if (toReturn == null) {
			
			toReturn = new JSONObject();
			
		}
		
		return toReturn;
		
	}

	protected JSONObject base;

}
