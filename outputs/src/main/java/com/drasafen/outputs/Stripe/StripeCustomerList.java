package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * customers_list as an output class
 */

public class StripeCustomerList {

    protected JSONObject base;

    /**
     * Needs a JSONObject or an empty JSONArray. Other input leaves base null.
     */
    public StripeCustomerList(Object base) {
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
     * The total number of customers.
     */
    public Number getCount() {
        // As reported, not derived from getCustomers().length.
        return (Number)opt("count");
    }

    /**
     * A list of customer_results objects.
     */
    public StripeCustomer[] getCustomers() {
        // Customers are under "data". A missing key gives an empty array instead of null, so
        // callers can loop without a check.
        JSONArray list = (JSONArray)opt("data");
        StripeCustomer [] resultArray = new StripeCustomer[list != null ? list.length() : 0];
        if(list != null) {
            for(int i = 0; i < list.length(); i++) {
                try {
                    // One StripeCustomer per element, each over that element's own object. A
                    // caught JSONException leaves a null slot, so check entries before use.
                    resultArray[i] = new StripeCustomer(list.get(i));
                } catch(JSONException e) {}
            }
        }
        return resultArray;
    }

    /**
     * String representing the object's type. Objects of the same type share the same value.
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
