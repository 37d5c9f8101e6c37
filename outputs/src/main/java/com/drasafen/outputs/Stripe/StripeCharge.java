package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * charge as an output class
 */

public class StripeCharge {

    protected JSONObject base;

    public StripeCharge(Object base) {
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
     * Amount charged in cents (e.g. $5 is 500 cents).
     */
    public Number getAmount() {
        // The cast accepts any Number. A JSON null gives null, as a missing key does.
        return (Number)opt("amount");
    }

    /**
     * If charge was created but not captured, false. Otherwise true.
     */
    public Boolean getCaptured() {
        // Null when the key is absent, so unbox only after a null check.
        return (Boolean)opt("captured");
    }

    /**
     * A hash containing card details.
     */
    public StripeCard getCard() {
        // Builds a new wrapper over the same nested object on every call. A missing "card" key
        // passes null, leaving the card's base null so its getters throw NullPointerException. An
        // empty JSON array gives an empty card.
        return new StripeCard(base.opt("card"));
    }

    /**
     * Timestamp of charge creation.
     */
    public Number getCreated() {
        return (Number)opt("created");
    }

    /**
     * Three-letter ISO currency code, in lowercase.
     */
    public String getCurrency() {
        return (String)opt("currency");
    }

    /**
     * The id of the customer this charge is associated with if any.
     */
    public String getCustomer() {
        return (String)opt("customer");
    }

    /**
     * Additional description of the charge.
     */
    public String getDescription() {
        return (String)opt("description");
    }

    /**
     * A hash containing the details for the dispute that was created on the charge if one exists.
     */
    public StripeDispute getDispute() {
        // Same rule as getCard. Without a "dispute" key the returned StripeDispute has a null
        // base, so test getBase() for null before calling its getters.
        return new StripeDispute(base.opt("dispute"));
    }

    /**
     * If charge was disputed, the value of this field will be True. Otherwise False.
     */
    public Boolean getDisputed() {
        return (Boolean)opt("disputed");
    }

    /**
     * Readable message describing the reason for charge failure.
     */
    public String getFailureMessage() {
        return (String)opt("failure_message");
    }

    /**
     * Amount (in cents) this charge was worth in our own money.
     */
    public Number getFee() {
        return (Number)opt("fee");
    }

    /**
     * A list with breakdown of fees for the transaction.
     */
    public StripeFeeDetails[] getFeeDetails() {
        JSONArray list = (JSONArray)opt("fee_details");
        // Sized from the list before filling. A missing "fee_details" key gives a zero-length
        // array, and a list of 2 fees gives a length-2 array.
        StripeFeeDetails [] resultArray = new StripeFeeDetails[list != null ? list.length() : 0];
        if(list != null) {
            for(int i = 0; i < list.length(); i++) {
                try {
                    // Each element is wrapped as is. One that is neither an object nor an empty
                    // array yields a StripeFeeDetails whose getters throw.
                    resultArray[i] = new StripeFeeDetails(list.get(i));
                } catch(JSONException e) {}
            }
        }
        return resultArray;
    }

    /**
     * A unique identifier for the object.
     */
    public String getId() {
        return (String)opt("id");
    }

    /**
     * The ID of the invoice this charge is for if one exists.
     */
    public String getInvoice() {
        return (String)opt("invoice");
    }

    /**
     * True if in live mode. Otherwise false.
     */
    public Boolean getLivemode() {
        return (Boolean)opt("livemode");
    }

    /**
     * String representing the object's type.
     */
    public String getObject() {
        return (String)opt("object");
    }

    /**
     * True if the charge succeeded.
     */
    public Boolean getPaid() {
        return (Boolean)opt("paid");
    }

    /**
     * Whether or not the charge has been fully refunded. If charge is only partially refunded, this attribute will still be false.
     */
    public Boolean getRefunded() {
        return (Boolean)opt("refunded");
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
