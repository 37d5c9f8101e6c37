/*
 * Gives typed read access to one JSON object holding an entry's id, creation time, time zone,
 * type, and nested source, user, venue and photos. Scalar getters read through opt on each call,
 * and nested getters wrap the raw value in another wrapper class. getPhotos reaches two levels
 * down through getJSONObject.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Recent' nested element.
 */
public class FoursquareRecent {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareRecent(Object base) {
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

  public Number getCreatedAt() {
    return (Number) opt("createdAt");
  }

  public String getId() {
    return (String) opt("id");
  }

  public FoursquarePhoto[] getPhotos() {
    // getJSONObject turns a missing or non-object photos into an empty object. So
    // {"photos":{"items":[{},{}]}} gives two photos, and no photos gives a zero-length array.
    JSONArray list = (JSONArray) getJSONObject(base, "photos").opt("items");
    
    FoursquarePhoto[] resultArray = new FoursquarePhoto[ (list != null) ? list.length() : 0 ];
    if (list != null) { 
      for (int i=0; i < list.length(); i++) {
        try {
          resultArray[i] = new FoursquarePhoto(list.get(i));
        }
        catch (JSONException e) {
          continue;
        }
      }
    }
    
    return(resultArray);
  }

  public FoursquareSource getSource() {
    // base.opt is used rather than opt, so an absent key or a JSON null yields a FoursquareSource
    // whose base stays null.
    return new FoursquareSource(base.opt("source"));
  }

  public String getTimeZone() {
    return (String) opt("timeZone");
  }

  public Number getTimeZoneOffset() {
    return (Number) opt("timeZoneOffset");
  }

  public String getType() {
    return (String) opt("type");
  }

  public FoursquareUser getUser() {
    return new FoursquareUser(base.opt("user"));
  }

  public FoursquareVenue getVenue() {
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
