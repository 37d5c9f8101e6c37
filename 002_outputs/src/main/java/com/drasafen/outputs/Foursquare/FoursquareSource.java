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
   * Every getter here casts to String: an absent key gives null, and other JSON types throw
   * ClassCastException.
   */
  public String getDetailUrl() {
    return (String) base.opt("detailUrl");
  }

  public String getIcon() {
    return (String) base.opt("icon");
  }

  public String getId() {
    return (String) base.opt("id");
  }

  public String getName() {
    return (String) base.opt("name");
  }

  public String getPhoto() {
    return (String) base.opt("photo");
  }

  public String getUrl() {
    return (String) base.opt("url");
  }
  public JSONObject getBase() {
    return base;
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
