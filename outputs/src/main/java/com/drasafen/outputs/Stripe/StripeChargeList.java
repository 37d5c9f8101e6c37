package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * charges_list as an output class
 */

public class StripeChargeList {

    protected JSONObject base;

    public StripeChargeList(Object base) {
        // Only a JSONObject or an empty JSONArray gives a usable base. Anything else leaves it
        // null.
        if (base instanceof JSONObject) {
            this.base = (JSONObject)base;
        } else if (base instanceof JSONArray) {
            if (((JSONArray)base).length() != 0) {
                throw new ClassCastException("Expecting JSONObject but got non-empty JSONArray");
            }
            this.base = new JSONObject();
        }
    }

    /**
     * The total number of charges.
     */
    public Number getCount() {
        // Read as sent. Nothing here ties it to getCharges().length.
        return (Number)opt("count");
    }

    /**
     * A list of charge_results objects.
     */
    public StripeCharge[] getCharges() {
        // The charges are read from the "data" key, not "charges". A missing key gives an empty
        // array.
        JSONArray list = (JSONArray)opt("data");
        StripeCharge [] resultArray = new StripeCharge[list != null ? list.length() : 0];
        if(list != null) {
            for(int i = 0; i < list.length(); i++) {
                try {
                    // Each element becomes its own StripeCharge sharing that element's JSONObject.
                    // A caught JSONException leaves the slot null.
                    resultArray[i] = new StripeCharge(list.get(i));
                } catch(JSONException e) {}
            }
        }
        return resultArray;
    }

    /**
     * String representing the object's type.
     */
    public String getObject() {
        return (String)opt("object");
    }

    /**
     * The URL for accessing this list.
     */
    public String getUrl() {
        return (String)opt("url");
    }

    /**
     * @return the raw JSONObject base from the Response
     */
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
     * Tries to get the named JSONObject from json, and if doesn't exists returns a new JSONObject
     */
    protected JSONObject getJSONObject(Object json, String key){
      JSONObject toReturn=null;
      try{
         if(json!=null && json instanceof JSONObject) toReturn = ((JSONObject)json).optJSONObject(key);
      }catch(Exception e){}
      if(toReturn==null)toReturn=new JSONObject();
      return toReturn;
    }
}
