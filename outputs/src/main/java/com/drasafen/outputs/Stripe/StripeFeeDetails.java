package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * fee_details as an output class
 */

public class StripeFeeDetails {

    protected JSONObject base;

    /**
     * StripeCharge.getFeeDetails() creates one per element. The element's JSONObject is kept by
     * reference, not copied.
     */
    public StripeFeeDetails(Object base) {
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
     * Amount of the fee.
     */
    public Number getAmount() {
        return (Number)opt("amount");
    }

    /**
     * Amount refunded (can be less than the amount attribute on the fee if a partial refund was issued).
     */
    public Number getAmountRefunded() {
        // Read on its own and never checked against getAmount(). Subtract the two for the
        // unrefunded part, e.g. 30 - 10 = 20.
        return (Number)opt("amount_refunded");
    }

    /**
     * ID of the Stripe application that earned the fee.
     */
    public String getApplication() {
        return (String)opt("application");
    }

    /**
     * Three-letter ISO currency code, in lowercase.
     */
    public String getCurrency() {
        return (String)opt("currency");
    }

    /**
     * An arbitrary string attached to the object. Often useful for displaying to users.
     */
    public String getDescription() {
        return (String)opt("description");
    }

    /**
     * Type of the fee, one of: application_fee, stripe_fee or tax.
     */
    public String getType() {
        // Returned as sent. It is not checked against the listed fee types.
        return (String)opt("type");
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
      // Always returns a non-null object. A missing or non-object key gives a new empty one that
      // is not linked to json.
      JSONObject toReturn=null;
      try{
         if(json!=null && json instanceof JSONObject) toReturn = ((JSONObject)json).optJSONObject(key);
      }catch(Exception e){}
      if(toReturn==null)toReturn=new JSONObject();
      return toReturn;
    }
}
