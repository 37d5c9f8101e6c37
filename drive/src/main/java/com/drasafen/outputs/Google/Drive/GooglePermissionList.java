package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePermissionList {

	/**
	 * An empty JSONArray stands for an empty object. Any other non-object input leaves base null.
	 */
	public GooglePermissionList(Object ob) {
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

		return (String) opt("etag");
		
	}

	/**
	 * Missing or null items gives an empty array. Another items value that is not an array throws
	 * ClassCastException.
	 */
	public GooglePermission[] getPermissions() {

		JSONArray list = (JSONArray) opt("items");
		GooglePermission[] resultArray = new GooglePermission[list != null ? list.length() : 0];
		
		if (list != null) {
			for (int i=0;i<list.length();i++) {
				
				try {
		    		// A JSONException leaves this slot null. A non-empty nested array still throws
		    		// ClassCastException out of the loop.
		    		resultArray[i] = new GooglePermission(list.get(i));
				}
				catch (JSONException jse) {}
				
			}
		}
		
		return resultArray;
		
	}

	public String getKind() {

		return (String) opt("kind");
		
	}

	public String getSelfLink() {

		return (String) opt("selfLink");
		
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
