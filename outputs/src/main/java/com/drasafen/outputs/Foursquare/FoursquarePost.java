package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Post' nested element.
 */
public class FoursquarePost {
   /**
    * Holds the parsed object itself, not a copy, so changes made through getBase show up in every
    * getter.
    */
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquarePost(Object base) {
    // A JSONObject is kept as is; an empty JSONArray stands for an empty object; a non-empty array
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

  public Number getCreatedAt() {
    return (Number) opt("createdAt");
  }

  public String getId() {
    return (String) opt("id");
  }

  public FoursquareSource getSource() {
    return new FoursquareSource(base.opt("source"));
  }

  public String getText() {
    return (String) opt("text");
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
	 * Never returns null: a missing key or non-object input gives a new empty object, so calls can
	 * chain opt.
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
