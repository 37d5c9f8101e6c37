/*
 * Keeps an invoice's lines object, whose arrays callers reach through getBase. An empty array
 * becomes an empty object, a non-empty one throws ClassCastException, and other input leaves base
 * null.
 */
package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;


public class StripeLines {

    protected JSONObject base;

    public StripeLines(Object base) {
        if (base instanceof JSONObject) {
            this.base = (JSONObject)base;
        } else if (base instanceof JSONArray) {
            if (((JSONArray)base).length() != 0) {
                throw new ClassCastException("Expecting JSONObject but got non-empty JSONArray");
            }
            this.base = new JSONObject();
        }
    }

    public JSONObject getBase() {
        return base;
    }
}
