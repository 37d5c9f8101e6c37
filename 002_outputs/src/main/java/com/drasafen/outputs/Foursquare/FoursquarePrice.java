package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Price' nested element.
 */
public class FoursquarePrice {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquarePrice(Object base) {
    // An empty JSONArray is read as an empty object; a non-empty one throws ClassCastException.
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
    return (String) base.opt("message");
  }

  /**
   * A missing key gives null; a value that is not a number throws ClassCastException on the cast.
   */
  public Number getTier() {
    return (Number) base.opt("tier");
  }
  public JSONObject getBase() {
    return base;
  }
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
