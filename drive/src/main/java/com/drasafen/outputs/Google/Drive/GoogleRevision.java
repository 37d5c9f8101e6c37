/*
 * Wraps one revision's parsed JSON object. The scalar getters read keys through opt, which turns a
 * JSON null into a Java null, and then cast the value. getExportLinks passes the raw exportLinks
 * value to GoogleExportLinks.
 */
package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleRevision {

	/**
	 * Input that is neither a JSONObject nor a JSONArray leaves base null, so later getters throw
	 * NullPointerException.
	 */
	public GoogleRevision(Object ob) {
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

	public GoogleExportLinks getExportLinks() {

		return new GoogleExportLinks(base.opt("exportLinks"));
		
	}

	public String getId() {

		return (String) opt("id");
		
	}

	public String getKind() {

		return (String) opt("kind");
		
	}

	public String getLastModifyingUserName() {

		return (String) opt("lastModifyingUserName");
		
	}

	public String getMimeType() {

		return (String) opt("mimeType");
		
	}

	public String getModifiedDate() {

		return (String) opt("modifiedDate");
		
	}

	public Boolean getPublished() {

		// Returns null, not false, when published is absent. A non-boolean value throws
		// ClassCastException.
		return (Boolean) opt("published");
		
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
	 * Never returns null. If jobj is not a JSONObject, or the key is missing or holds a
	 * non-object, it returns a new empty JSONObject, so {"a":1} with key "a" gives {}.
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
