/*
 * Gives typed read access to one JSON object holding a named, typed group and its list of items.
 * The item list is read straight from the top-level items array, and each element is wrapped as a
 * FoursquareRecommendationItem. Name and type are read as strings through opt.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'RecommendationGroup' nested element.
 */
public class FoursquareRecommendationGroup {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareRecommendationGroup(Object base) {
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

  public FoursquareRecommendationItem[] getRecommendationItem() {
    // Here items sits directly in base. A missing key or JSON null gives a zero-length array, and
    // a non-array value throws ClassCastException on the cast.
    JSONArray list = (JSONArray) opt("items");
    
    FoursquareRecommendationItem[] resultArray = new FoursquareRecommendationItem[ (list != null) ? list.length() : 0 ];
    if (list != null) { 
      for (int i=0; i < list.length(); i++) {
        try {
          resultArray[i] = new FoursquareRecommendationItem(list.get(i));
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
	/**
	 * Returns the object under key, or a new empty JSONObject when json is not an object or the
	 * key is missing or not an object, so callers can chain opt without null checks.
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
