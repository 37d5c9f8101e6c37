package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * invoice as an output class
 */

public class StripeInvoice {

    protected JSONObject base;

    /**
     * Accepts a JSONObject, kept by reference, or an empty JSONArray, which becomes an empty
     * object. A non-empty array throws ClassCastException. Any other input leaves base null, so
     * every getter throws NullPointerException.
     */
    public StripeInvoice(Object base) {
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
     * Final amount owed on this invoice, in cents. This is simply the subtotal of the invoice plus the starting balance.
     */
    public Number getAmountDue() {
        // Read as sent, not recomputed. A subtotal of 1000 with a starting balance of -200 should
        // give 800 here, but nothing in this class checks that.
        return (Number)opt("amount_due");
    }

    /**
     * Number of payment attempts made for this invoice, from the perspective of the payment retry schedule. Any payment attempt counts as the first attempt, and subsequently only automatic retries increment up the attempt count.
     */
    public Number getAttemptCount() {
        return (Number)opt("attempt_count");
    }

    /**
     * Whether an attempt has been made to pay the invoice. An invoice is not attempted until after any applicable grace period has ended.
     */
    public Boolean getAttempted() {
        return (Boolean)opt("attempted");
    }

    /**
     * If a retry is in process this is the ID of the Charge.
     */
    public String getCharge() {
        return (String)opt("charge");
    }

    /**
     * Has the invoice been successfully billed or marked as paid.
     */
    public Boolean getClosed() {
        return (Boolean)opt("closed");
    }

    /**
     * Three-letter ISO currency code, in lowercase.
     */
    public String getCurrency() {
        return (String)opt("currency");
    }

    /**
     * ID of the customer who will be billed.
     */
    public String getCustomer() {
        return (String)opt("customer");
    }

    /**
     * The date the invoice was created in UTC seconds.
     */
    public Number getDate() {
        // Seconds, not milliseconds. Multiply longValue() by 1000 before building a
        // java.util.Date, so 1000 seconds becomes 1000000 ms.
        return (Number)opt("date");
    }

    /**
     * Ending customer balance after attempting to pay invoice. Only available for invoices that have been paid.
     */
    public Number getEndingBalance() {
        // Null whenever the key is absent, so check before unboxing.
        return (Number)opt("ending_balance");
    }

    /**
     * A unique identifier for the object.
     */
    public String getId() {
        return (String)opt("id");
    }

    /**
     * A hash containing line item information for the invoice.
     */
    public StripeLines getLines() {
        // Passes the raw "lines" value, null when the key is absent, to a new StripeLines on each
        // call.
        return new StripeLines(base.opt("lines"));
    }

    /**
     * Either true or false depending on whether the invoice is in live or test mode.
     */
    public Boolean getLivemode() {
        return (Boolean)opt("livemode");
    }

    /**
     * The time at which payment will next be attempted.
     */
    public Number getNextPaymentAttempt() {
        // Any Number subclass may come back, so use longValue() for the time rather than casting.
        return (Number)opt("next_payment_attempt");
    }

    /**
     * String representing the object's type.
     */
    public String getObject() {
        return (String)opt("object");
    }

    /**
     * Whether payment was successfully collected for this invoice. An invoice can be paid (most commonly) with a charge or with credit from the customer's account balance.
     */
    public Boolean getPaid() {
        return (Boolean)opt("paid");
    }

    /**
     * End of the usage period during which invoice items were added to this invoice.
     */
    public Number getPeriodEnd() {
        // Start and end are read separately. Nothing checks that start is not after end.
        return (Number)opt("period_end");
    }

    /**
     * Start of the usage period during which invoice items were added to this invoice.
     */
    public Number getPeriodStart() {
        return (Number)opt("period_start");
    }

    /**
     * Starting customer balance before attempting to pay invoice. If the invoice has not been attempted yet, this will be the current customer balance.
     */
    public Number getStartingBalance() {
        return (Number)opt("starting_balance");
    }

    /**
     * Total amount of all non-proration items on the invoice. This is the pre-tax and pre-discount absolute amount of the invoice in cents.
     */
    public Number getSubtotal() {
        // Subtotal and total differ only by proration items. For example, 1000 of plain items plus
        // 150 of proration gives a subtotal of 1000 and a total of 1150. Both are read as sent.
        return (Number)opt("subtotal");
    }

    /**
     * Total amount of all proration items as well as non-proration items in the invoice. This is the pre-tax and pre-discount absolute amount of the invoice in cents.
     */
    public Number getTotal() {
        return (Number)opt("total");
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
      // Never returns null. A non-object json or a missing or non-object key gives a detached
      // empty JSONObject.
      JSONObject toReturn=null;
      try{
         if(json!=null && json instanceof JSONObject) toReturn = ((JSONObject)json).optJSONObject(key);
      }catch(Exception e){}
      if(toReturn==null)toReturn=new JSONObject();
      return toReturn;
    }
}
