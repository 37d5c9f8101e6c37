/*
 * Unlike the object wrappers beside it, keeps a JSONArray and never throws, so an empty array
 * stays an empty array. FoursquareTest reads element 1 of it.
 */
package com.drasafen.outputs.Foursquare;

import org.json.JSONArray;

/**
 *   Wraps the 'items' list of a 'Keywords' nested element.
 */
public class FoursquareKeywords {
   protected JSONArray base;

  /**
   * Constructor.
   * @param base The 'items' array of 'keywords'; anything else leaves base null
   */
  public FoursquareKeywords(Object base) {
    if (base instanceof JSONArray) {
      this.base = (JSONArray)base;
    }
  }
  public JSONArray getBase() {
    return base;
  }
}
