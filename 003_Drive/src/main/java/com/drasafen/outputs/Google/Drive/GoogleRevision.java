package com.drasafen.outputs.Google.Drive;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleRevision {

	/**
	 * Only a JSONObject or an empty JSONArray sets base. Other input leaves it null, and every
	 * getter then throws NullPointerException.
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

		return (String) base.opt("etag");
		
	}

	public GoogleExportLinks getExportLinks() {

		// A new wrapper on each call. An absent exportLinks is passed on as null.
		return new GoogleExportLinks(base.opt("exportLinks"));
		
	}

	public String getId() {

		return (String) base.opt("id");
		
	}

	public String getKind() {

		return (String) base.opt("kind");
		
	}

	public String getLastModifyingUserName() {

		return (String) base.opt("lastModifyingUserName");
		
	}

	public String getMimeType() {

		return (String) base.opt("mimeType");
		
	}

	public String getModifiedDate() {

		return (String) base.opt("modifiedDate");
		
	}

	public Boolean getPublished() {

		// Null when absent. Unboxing it directly throws NullPointerException.
		return (Boolean) base.opt("published");
		
	}

	public String getSelfLink() {

		return (String) base.opt("selfLink");
		
	}

	public JSONObject getBase() {
		return base;
	}

	/**
	 * Never returns null. It falls back to an empty JSONObject.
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
