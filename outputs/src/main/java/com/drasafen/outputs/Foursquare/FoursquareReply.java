package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Reply' nested element.
 */
public class FoursquareReply {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareReply(Object base) {
    // An empty JSONArray becomes an empty object; a non-empty array throws ClassCastException; a
    // JSONObject is shared, not copied.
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
    // Builds a new wrapper on each call over the nested 'source' value.
    return new FoursquareSource(base.opt("source"));
  }

  public String getText() {
    return (String) opt("text");
  }

  public String getUrl() {
    return (String) opt("url");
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
	 * Never null: falls back to a new empty object for any absent or non-object key.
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
