package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * customer as an output class
 */

public class StripeCustomer {

    protected JSONObject base;

    public StripeCustomer(Object base) {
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
     * Current balance, if any, being stored on the customer's account. If negative, the customer has credit to apply to the next invoice. If positive, the customer has an amount owed that will be automatically added to their next invoice.
     */
    public Number getAccountBalance() {
        // The sign carries meaning and passes through unchanged. For example, -500 is credit and
        // 500 an amount owed, in the unit the response uses.
        Number value = (Number)opt("account_balance");
        return value;
    }

    /**
     * A hash containing card details.
     */
    public StripeCard getActiveCard() {
        // A fresh StripeCard over the live "active_card" object on every call. Without that key
        // the card's base is null and its getters throw NullPointerException.
        StripeCard value = new StripeCard(base.opt("active_card"));
        return value;
    }

    /**
     * Timestamp of customer creation.
     */
    public Number getCreated() {
        Number value = (Number)opt("created");
        return value;
    }

    /**
     * An arbitrary string which you can attach to a customer object. It is displayed alongside the customer in the dashboard. This can be unset by updating the value to null and then saving.
     */
    public String getDescription() {
        String value = (String)opt("description");
        return value;
    }

    /**
     * Customer's email address. It's displayed alongside the customer in your dashboard and can be useful for searching and tracking.
     */
    public String getEmail() {
        String value = (String)opt("email");
        return value;
    }

    /**
     * A unique identifier for the object.
     */
    public String getId() {
        String value = (String)opt("id");
        return value;
    }

    /**
     * Either true or false depending on whether the customer is on live or test mode.
     */
    public Boolean getLivemode() {
        Boolean value = (Boolean)opt("livemode");
        return value;
    }

    /**
     * Hash describing the upcoming charge for this customer. Hash is null if customer is not in an active subscription, or if the subscription is set to cancel at the end of the current period.
     */
    public StripeNextRecurringCharge getNextRecurringCharge() {
        // A JSON null here arrives as JSONObject.NULL, which is neither object nor array. The
        // wrapper's base then stays null and its getters throw, so check getBase() first.
        StripeNextRecurringCharge value = new StripeNextRecurringCharge(base.opt("next_recurring_charge"));
        return value;
    }

    /**
     * String representing the object's type.
     */
    public String getObject() {
        String value = (String)opt("object");
        return value;
    }

    /**
     * A hash containing subscription details.
     */
    public StripeSubscription getSubscription() {
        // Built the same way as getActiveCard: one new wrapper per call, sharing the nested
        // JSONObject, so edits through either are seen by both.
        StripeSubscription value = new StripeSubscription(base.opt("subscription"));
        return value;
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
