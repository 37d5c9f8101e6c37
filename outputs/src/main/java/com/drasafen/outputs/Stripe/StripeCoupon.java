package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * coupon_results as an output class
 */

public class StripeCoupon {

    protected JSONObject base;

    /**
     * Accepts a JSONObject or an empty JSONArray. Any other input, null included, leaves base
     * null, so every getter throws NullPointerException.
     */
    public StripeCoupon(Object base) {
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
     * Amount (in the currency specified) that will be taken off the subtotal of any invoices for this customer.
     */
    public Number getAmountOff() {
        // Amount and percent are independent reads. This class does not check that only one of
        // amount_off and percent_off is set, and both come back null when absent.
        return (Number)opt("amount_off");
    }

    /**
     * If amount_off has been set, the three-letter ISO code for the currency of the amount to take off.
     */
    public String getCurrency() {
        return (String)opt("currency");
    }

    /**
     * One of forever, once, and repeating.
     */
    public String getDuration() {
        return (String)opt("duration");
    }

    /**
     * If duration is repeating, the number of months the coupon applies.
     */
    public Number getDurationInMonths() {
        // Null unless the key is present. The read does not look at getDuration() first.
        return (Number)opt("duration_in_months");
    }

    /**
     * Unique string of your choice that will be used to identify this coupon when subscribing a customer.
     */
    public String getId() {
        return (String)opt("id");
    }

    /**
     * Test-mode or live-mode.
     */
    public Boolean getLivemode() {
        return (Boolean)opt("livemode");
    }

    /**
     * Maximum number of times this coupon can be redeemed, in total, across all customers, before it is no longer valid.
     */
    public Number getMaxRedemptions() {
        return (Number)opt("max_redemptions");
    }

    /**
     * String representing the object’s type. Objects of the same type share the same value. Always has the value "coupon".
     */
    public String getObject() {
        // Read as sent. The value is not checked against "coupon".
        return (String)opt("object");
    }

    /**
     * Percent that will be taken off the subtotal of any invoices for this customer for the duration of the coupon.
     */
    public Number getPercentOff() {
        return (Number)opt("percent_off");
    }

    /**
     * Date after which the coupon can no longer be redeemed.
     */
    public Number getRedeemBy() {
        // A Number as sent, with no conversion to a date. Any Number subclass may come back, so
        // use longValue() rather than an Integer cast.
        return (Number)opt("redeem_by");
    }

    /**
     * Number of times this coupon has been applied to a customer.
     */
    public Number getTimesRedeemed() {
        return (Number)opt("times_redeemed");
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
