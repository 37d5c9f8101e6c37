/*
 * Keeps one tip's JSON object for key lookups through getBase. An empty array becomes an empty
 * object, a non-empty array throws ClassCastException, and other input leaves base null.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   Wraps inner fields of a 'Tip' nested element.
 */
public class FoursquareTip {
   protected JSONObject base;

  /**
   * Constructor.
   * @param base A result from the call to parse
   */
  public FoursquareTip(Object base) {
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
  public JSONObject getBase() {
    return base;
  }
}
