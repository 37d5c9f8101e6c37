package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * coupons_list as an output class
 */

public class StripeCouponList {

    protected JSONObject base;

    public StripeCouponList(Object base) {
        // Usable only with a JSONObject or an empty JSONArray. Otherwise base stays null.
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
     * The total number of coupons.
     */
    public Number getCount() {
        // Taken from the response, not computed from the array length.
        return (Number)opt("count");
    }

    /**
     * A list of coupons_results objects.
     */
    public StripeCoupon[] getCoupons() {
        // The coupons live under "data". A missing key yields a zero-length array, and a
        // five-element list a length-5 array.
        JSONArray list = (JSONArray)opt("data");
        StripeCoupon [] resultArray = new StripeCoupon[list != null ? list.length() : 0];
        if(list != null) {
            for(int i = 0; i < list.length(); i++) {
                try {
                    // Each element is wrapped without a type check. A non-object element makes
                    // that coupon's getters throw, and a caught JSONException leaves the slot
                    // null.
                    resultArray[i] = new StripeCoupon(list.get(i));
                } catch(JSONException e) {}
            }
        }
        return resultArray;
    }

    /**
     * String representing the object’s type. Objects of the same type share the same value.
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
