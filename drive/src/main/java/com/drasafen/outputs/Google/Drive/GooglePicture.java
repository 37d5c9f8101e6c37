package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONObject;

public class GooglePicture {

	/**
	 * Only a JSONObject or an empty JSONArray sets base. Other input leaves it null, and getUrl
	 * then throws NullPointerException.
	 */
	public GooglePicture(Object ob) {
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

	public String getUrl() {

		return (String) opt("url");
		
	}

	public JSONObject getBase() {
		return base;
	}

	/**
	 * Returns the value under key, or null when the key is absent or holds a JSON null.
	 */
	protected Object opt(String key) {
		Object value = base.opt(key);
		return JSONObject.NULL.equals(value) ? null : value;
	}

	/**
	 * Never returns null. It falls back to a new empty JSONObject.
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
