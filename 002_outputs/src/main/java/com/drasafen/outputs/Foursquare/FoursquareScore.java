package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Score' nested element.
 */
public class FoursquareScore {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareScore(Object base) {
    // A JSONObject is used as is; an empty JSONArray counts as empty; a non-empty array throws
    // ClassCastException.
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

  public String getIcon() {
    return (String) base.opt("icon");
  }

  public String getMessage() {
    return (String) base.opt("message");
  }

  /**
   * Missing points give null; a string value throws ClassCastException at the cast.
   */
  public Number getPoints() {
    return (Number) base.opt("points");
  }
  public JSONObject getBase() {
    return base;
  }
	/**
	 * Yields a new empty object rather than null when the key holds no object.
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
