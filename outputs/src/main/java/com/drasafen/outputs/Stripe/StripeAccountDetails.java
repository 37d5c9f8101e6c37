package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * account_details as an output class
 */

public class StripeAccountDetails {

    protected JSONObject base;

    /**
     * Accepts a JSONObject, kept as is, or an empty JSONArray. Any other argument, null included,
     * leaves base null, and every getter then throws NullPointerException.
     */
    public StripeAccountDetails(Object base) {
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
     * True if the Stripe account has a non-disabled status, false otherwise.
     */
    public Boolean getChargeEnabled() {
        // JSON true and false arrive as Boolean. A missing key gives null, so unboxing straight to
        // boolean can throw.
        return (Boolean)opt("charge_enabled");
    }

    /**
     * List of currencies supported by a Stripe account.
     */
    public String[] getCurrenciesSupported() {
        JSONArray list = (JSONArray)opt("currencies_supported");
        // A missing key gives a zero-length array rather than null. A three-element list gives a
        // length-3 array.
        String [] resultArray = new String[list != null ? list.length() : 0];
        if(list != null) {
            for(int i = 0; i < list.length(); i++) {
                try {
                    // A slot skipped by a caught JSONException stays null. An element that is not
                    // a string throws ClassCastException, which is not caught.
                    resultArray[i] = (String)list.get(i);
                } catch(JSONException e) {}
            }
        }
        return resultArray;
    }

    /**
     * True if details provided by the user have been successfully validated by stripe.
     */
    public Boolean getDetailsSubmitted() {
        return (Boolean)opt("details_submitted");
    }

    /**
     * The email for this Stripe account
     */
    public String getEmail() {
        return (String)opt("email");
    }

    /**
     * Unique identifier.
     */
    public String getId() {
        return (String)opt("id");
    }

    /**
     * String representing the type of object returned.
     */
    public String getObject() {
        return (String)opt("object");
    }

    /**
     * The text that appears on the credit card statements of your customers after you charge them
     */
    public String getStatementDescriptor() {
        return (String)opt("statement_descriptor");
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
