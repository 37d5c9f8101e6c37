package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * dispute as an output class
 */

public class StripeDispute {

    protected JSONObject base;

    /**
     * StripeCharge.getDispute() passes the raw "dispute" value here, which is null when the key is
     * absent. Base then stays null and every getter throws NullPointerException.
     */
    public StripeDispute(Object base) {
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
     * Disputed amount (in cents).
     */
    public Number getAmount() {
        return (Number)opt("amount");
    }

    /**
     * ID of the charge that was disputed.
     */
    public String getCharge() {
        return (String)opt("charge");
    }

    /**
     * Timestamp of dispute creation.
     */
    public Number getCreated() {
        return (Number)opt("created");
    }

    /**
     * Three-letter ISO currency code.
     */
    public String getCurrency() {
        return (String)opt("currency");
    }

    /**
     * Evidence provided to respond to the dispute.
     */
    public String getEvidence() {
        // A non-string value, such as a nested object, makes this cast throw ClassCastException.
        return (String)opt("evidence");
    }

    /**
     * Date by which evidence must be provided to respond to this dispute.
     */
    public Number getEvidenceDueBy() {
        // A bare Number as sent, with no conversion to a date. The subclass depends on parsing, so
        // read it through longValue().
        return (Number)opt("evidence_due_by");
    }

    /**
     * Either true or false depending on whether dispute is in live or test mode.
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
     * Reason given by cardholder for disputing an interaction.
     */
    public String getReason() {
        return (String)opt("reason");
    }

    /**
     * Status of dispute.
     */
    public String getStatus() {
        // A free-form string. No set of allowed statuses is enforced here.
        return (String)opt("status");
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
