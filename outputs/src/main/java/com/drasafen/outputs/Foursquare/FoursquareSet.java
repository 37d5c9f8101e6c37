/*
 * Gives typed read access to one JSON object holding a named, typed set of string ids and an
 * image. The ids are read from the top-level items array and cast element by element. The image is
 * wrapped as a FoursquareBadgeImage from the image key.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Set' nested element.
 */
public class FoursquareSet {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareSet(Object base) {
    // Callers must pass a JSONObject or an empty JSONArray; any other value, null included, leaves
    // base null.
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

  public FoursquareBadgeImage getBadgeImage() {
    return new FoursquareBadgeImage(base.opt("image"));
  }

  public String[] getBadgeIDs() {
    // Example: {"items":["a1","b2"]} gives a two-element array, and a missing items gives a
    // zero-length one. A non-string element, a number or JSON null included, throws
    // ClassCastException, which the JSONException catch does not stop.
    JSONArray list = (JSONArray) opt("items");
    
    String[] resultArray = new String[ (list != null) ? list.length() : 0 ];
    if (list != null) { 
      for (int i=0; i < list.length(); i++) {
        try {
          resultArray[i] = (String) list.get(i);
        }
        catch (JSONException e) {
          continue;
        }
      }
    }
    
    return(resultArray);
  }

  public String getName() {
    return (String) opt("name");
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
