package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Source' nested element.
 */
public class FoursquareSource {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareSource(Object base) {
    // A JSONObject is kept without copying; an empty JSONArray counts as empty; a non-empty array
    // throws ClassCastException.
    if (base instanceof JSONObject) {
      this.base = (JSONObject)base;
    }
    else if (base instanceof JSONArray) {
      if (((JSONArray)base).length() == 0) {
        this.base = new JSONObject();
      }
      else {
        throw new ClassCastException("Expecting JSONObject but got non-empty JSONArray");
      }
    }
  }

  /**
   * Every getter here casts to String: an absent key or a JSON null gives null, and other JSON
   * types throw ClassCastException.
   */
  public String getDetailUrl() {
    return (String) opt("detailUrl");
  }

  public String getIcon() {
    return (String) opt("icon");
  }

  public String getId() {
    return (String) opt("id");
  }

  public String getName() {
    return (String) opt("name");
  }

  public String getPhoto() {
    return (String) opt("photo");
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
	 * Falls back to a new empty object whenever no object is found under the key.
	 */
	protected JSONObject getJSONObject(Object json, String key) {
		JSONObject toReturn = null;
		try {
			if(json != null && json instanceof JSONObject) {
				toReturn = ((JSONObject) json).optJSONObject(key);
			}
		} catch(Exception e) {}
		if(toReturn == null) {
			toReturn = new JSONObject();
		}
		return toReturn;
	}
}
