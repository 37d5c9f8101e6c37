/*
 * Gives typed read access to one JSON object pairing a venue with lists of reasons and tips.
 * Reasons are read from the items array inside a reasons object, using getJSONObject so a missing
 * level yields an empty array. Tips are read as a top-level array, and each element is wrapped in
 * its own class.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'RecommendationItem' nested element.
 */
public class FoursquareRecommendationItem {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareRecommendationItem(Object base) {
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

  public FoursquareReason[] getReasons() {
    // Example: {"reasons":{"count":1,"items":[{"type":"x"}]}} gives one FoursquareReason. An
    // element that is a non-empty JSON array makes the FoursquareReason constructor throw
    // ClassCastException, which the JSONException catch does not stop.
    JSONArray list = (JSONArray) getJSONObject(base, "reasons").opt("items");
    
    FoursquareReason[] resultArray = new FoursquareReason[ (list != null) ? list.length() : 0 ];
    if (list != null) { 
      for (int i=0; i < list.length(); i++) {
        try {
          resultArray[i] = new FoursquareReason(list.get(i));
        }
        catch (JSONException e) {
          continue;
        }
      }
    }
    
    return(resultArray);
  }

  public FoursquareTip[] getTips() {
    // tips is a plain array in base, not wrapped in an object; a missing key or JSON null gives a
    // zero-length array.
    JSONArray list = (JSONArray) opt("tips");
    
    FoursquareTip[] resultArray = new FoursquareTip[ (list != null) ? list.length() : 0 ];
    if (list != null) { 
      for (int i=0; i < list.length(); i++) {
        try {
          resultArray[i] = new FoursquareTip(list.get(i));
        }
        catch (JSONException e) {
          continue;
        }
      }
    }
    
    return(resultArray);
  }

  public FoursquareVenue getVenue() {
    // base.opt passes an absent key as null and a JSON null as JSONObject.NULL to the
    // FoursquareVenue constructor.
    return new FoursquareVenue(base.opt("venue"));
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
