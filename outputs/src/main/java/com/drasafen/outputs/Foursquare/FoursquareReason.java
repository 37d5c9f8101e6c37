package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Reason' nested element.
 */
public class FoursquareReason {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareReason(Object base) {
    // A JSONObject is wrapped, not copied, so the caller's object and getBase share state; an
    // empty JSONArray counts as empty.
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

  public String getMessage() {
    return (String) opt("message");
  }

  public String getType() {
    return (String) opt("type");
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
	 * Returns a new empty object whenever the key is absent or not an object, never null.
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
