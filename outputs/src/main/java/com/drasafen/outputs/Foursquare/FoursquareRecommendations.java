/*
 * Gives typed read access to one JSON object holding header texts, a suggested radius, keywords, a
 * warning and a list of groups. Scalar getters read through opt, and groups are read from a
 * top-level array and wrapped one by one. Keywords are read from the items value inside a keywords
 * object, which getJSONObject turns into an empty object when missing.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Recommendations' nested element.
 */
public class FoursquareRecommendations {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareRecommendations(Object base) {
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

  public FoursquareRecommendationGroup[] getRecommendationGroups() {
    // Each group element becomes a FoursquareRecommendationGroup. A slot stays null only when
    // list.get throws JSONException, and a missing groups key gives a zero-length array.
    JSONArray list = (JSONArray) opt("groups");
    
    FoursquareRecommendationGroup[] resultArray = new FoursquareRecommendationGroup[ (list != null) ? list.length() : 0 ];
    if (list != null) { 
      for (int i=0; i < list.length(); i++) {
        try {
          resultArray[i] = new FoursquareRecommendationGroup(list.get(i));
        }
        catch (JSONException e) {
          continue;
        }
      }
    }
    
    return(resultArray);
  }

  public String getHeaderFullLocation() {
    return (String) opt("headerFullLocation");
  }

  public String getHeaderLocation() {
    return (String) opt("headerLocation");
  }

  public String getHeaderLocationGranularity() {
    return (String) opt("headerLocationGranularity");
  }

  public String getHeaderMessage() {
    return (String) opt("headerMessage");
  }

  public FoursquareKeywords getKeywords() {
    // When keywords is absent or not an object, getJSONObject yields an empty object, so
    // FoursquareKeywords gets null rather than the call failing.
    return new FoursquareKeywords( getJSONObject(base, "keywords").opt("items"));
  }

  public Number getSuggestedRadius() {
    // The cast keeps whatever Number subtype the JSON parser produced for this value.
    return (Number) opt("suggestedRadius");
  }

  public FoursquareWarning getWarning() {
    return new FoursquareWarning(base.opt("warning"));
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
