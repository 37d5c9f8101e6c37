/*
 * Wraps a JSON object that holds an items array of replies. getReplies builds one GoogleReply per
 * element, in order. The string getters read keys through opt, which turns a JSON null into a Java
 * null.
 */
package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleReplyList {

	public GoogleReplyList(Object ob) {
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

	/**
	 * An absent or null items gives an empty array. Each element is wrapped as it is: for items
	 * [{}, []] both entries get an empty base. A non-empty inner array such as [[1]] throws
	 * ClassCastException, and the JSONException catch does not stop it.
	 */
	public GoogleReply[] getReplies() {

		// An items value that is not an array fails this cast with ClassCastException.
		JSONArray list = (JSONArray) opt("items");
		GoogleReply[] resultArray = new GoogleReply[list != null ? list.length() : 0];
		
		if (list != null) {
			for (int i=0;i<list.length();i++) {
				
				try {
		    		resultArray[i] = new GoogleReply(list.get(i));
				}
				catch (JSONException jse) {}
				
			}
		}
		
		return resultArray;
		
	}

	public String getKind() {

		return (String) opt("kind");
		
	}

	public String getNextLink() {

		return (String) opt("nextLink");
		
	}

	public String getNextPageToken() {

		return (String) opt("nextPageToken");
		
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
