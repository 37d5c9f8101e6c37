/*
 * Gives typed read access to one JSON object with description, fine print, title, message and
 * other text fields, plus id, icon, provider, redemption, type, likes and venue. Every string
 * getter reads through opt on each call, so a later change to the backing object shows in the next
 * read. Likes and venue are wrapped fresh on each call.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'SpecialsList' nested element.
 */
public class FoursquareSpecialsList {
   /**
    * Kept by reference from the constructor and returned as is by getBase.
    */
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareSpecialsList(Object base) {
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

  public String getDescription() {
    // Any non-string value here throws ClassCastException on the cast.
    return (String) opt("description");
  }

  public String getFinePrint() {
    return (String) opt("finePrint");
  }

  public String getIcon() {
    return (String) opt("icon");
  }

  public String getId() {
    return (String) opt("id");
  }

  public FoursquareLikes getLikes() {
    // base.opt passes an absent key as null and a JSON null as JSONObject.NULL to the
    // FoursquareLikes constructor.
    return new FoursquareLikes(base.opt("likes"));
  }

  public String getMessage() {
    return (String) opt("message");
  }

  public String getProvider() {
    return (String) opt("provider");
  }

  public String getRedemption() {
    return (String) opt("redemption");
  }

  public String getTitle() {
    return (String) opt("title");
  }

  public String getType() {
    return (String) opt("type");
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
