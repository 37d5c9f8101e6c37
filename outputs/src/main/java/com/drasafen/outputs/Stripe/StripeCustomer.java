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
        return (Number)opt("account_balance");
    }

    /**
     * A hash containing card details.
     */
    public StripeCard getActiveCard() {
        // A fresh StripeCard over the live "active_card" object on every call. Without that key
        // the card's base is null and its getters throw NullPointerException.
        return new StripeCard(base.opt("active_card"));
    }

    /**
     * Timestamp of customer creation.
     */
    public Number getCreated() {
        return (Number)opt("created");
    }

    /**
     * An arbitrary string which you can attach to a customer object. It is displayed alongside the customer in the dashboard. This can be unset by updating the value to null and then saving.
     */
    public String getDescription() {
        return (String)opt("description");
    }

    /**
     * Customer's email address. It's displayed alongside the customer in your dashboard and can be useful for searching and tracking.
     */
    public String getEmail() {
        return (String)opt("email");
    }

    /**
     * A unique identifier for the object.
     */
    public String getId() {
        return (String)opt("id");
    }

    /**
     * Either true or false depending on whether the customer is on live or test mode.
     */
    public Boolean getLivemode() {
        return (Boolean)opt("livemode");
    }

    /**
     * Hash describing the upcoming charge for this customer. Hash is null if customer is not in an active subscription, or if the subscription is set to cancel at the end of the current period.
     */
    public StripeNextRecurringCharge getNextRecurringCharge() {
        // A JSON null here arrives as JSONObject.NULL, which is neither object nor array. The
        // wrapper's base then stays null and its getters throw, so check getBase() first.
        return new StripeNextRecurringCharge(base.opt("next_recurring_charge"));
    }

    /**
     * String representing the object's type.
     */
    public String getObject() {
        return (String)opt("object");
    }

    /**
     * A hash containing subscription details.
     */
    public StripeSubscription getSubscription() {
        // Built the same way as getActiveCard: one new wrapper per call, sharing the nested
        // JSONObject, so edits through either are seen by both.
        return new StripeSubscription(base.opt("subscription"));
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
