/*
 * Wraps one reply's parsed JSON object and reads its fields on demand. The getters look keys up
 * through opt, which turns a JSON null into a Java null, and then cast the value, so a value of
 * another type throws ClassCastException.
 */
package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleReply {

	/**
	 * An empty JSONArray stands in for an empty object. Any other input, null included, leaves
	 * base null, so every getter then throws NullPointerException.
	 */
	public GoogleReply(Object ob) {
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

	public GoogleAuthor getAuthor() {

		// Passes the raw value, so a JSON null reaches GoogleAuthor as JSONObject.NULL, not null.
		return new GoogleAuthor(base.opt("author"));
		
	}

	public String getContent() {

		return (String) opt("content");
		
	}

	public String getCreatedDate() {

		return (String) opt("createdDate");
		
	}

	public Boolean getDeleted() {

		// Returns null, not false, when the key is absent.
		return (Boolean) opt("deleted");
		
	}

	public String getHtmlContent() {

		return (String) opt("htmlContent");
		
	}

	public String getKind() {

		return (String) opt("kind");
		
	}

	public String getModifiedDate() {

		return (String) opt("modifiedDate");
		
	}

	public String getReplyId() {

		return (String) opt("replyId");
		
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
