package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * card as an output class
 */

public class StripeCard {

    /**
     * Kept by reference, not copied, so changes made through getBase() or by the caller show up in
     * every getter.
     */
    protected JSONObject base;

    /**
     * StripeCharge and StripeCustomer pass the raw "card" or "active_card" value here. When that
     * key is missing, null arrives, base stays null, and every getter throws NullPointerException.
     * An empty JSONArray gives an empty card instead.
     */
    public StripeCard(Object base) {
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
     * Billing address city for this card.
     */
    public String getAddressCity() {
        return (String)opt("address_city");
    }

    /**
     * Billing address country for this card.
     */
    public String getAddressCountry() {
        return (String)opt("address_country");
    }

    /**
     * Billing address line 1 (Street address/PO Box/Company name) for this card.
     */
    public String getAddressLine1() {
        return (String)opt("address_line1");
    }

    /**
     * Result of the street address check. One of fail, pass, or unknown.
     */
    public String getAddressLine1Check() {
        // Returned as the raw string. Nothing here checks it against fail, pass or unknown.
        return (String)opt("address_line1_check");
    }

    /**
     * Billing address line 2 (Apartment/Suite/Unit/Building) for this card.
     */
    public String getAddressLine2() {
        return (String)opt("address_line2");
    }

    /**
     * Billing address state for this card.
     */
    public String getAddressState() {
        return (String)opt("address_state");
    }

    /**
     * Billing address zip code for this card.
     */
    public String getAddressZip() {
        return (String)opt("address_zip");
    }

    /**
     * Result of the street zipcode check. One of fail, pass, or unknown.
     */
    public String getAddressZipCheck() {
        return (String)opt("address_zip_check");
    }

    /**
     * Two-letter ISO code representing the country of the card.
     */
    public String getCountry() {
        return (String)opt("country");
    }

    /**
     * Card's expiration month.
     */
    public Number getExpMonth() {
        // Returns whatever Number subclass the parser produced, so read it with intValue() or
        // longValue() rather than casting to Integer.
        return (Number)opt("exp_month");
    }

    /**
     * Card's expiration year.
     */
    public Number getExpYear() {
        return (Number)opt("exp_year");
    }

    /**
     * Uniquely identifies this particular card number.
     */
    public String getFingerprint() {
        return (String)opt("fingerprint");
    }

    /**
     * Last four digits of the card number.
     */
    public String getLast4() {
        return (String)opt("last4");
    }

    /**
     * Cardholder's name.
     */
    public String getName() {
        return (String)opt("name");
    }

    /**
     * String representing the object's type.
     */
    public String getObject() {
        return (String)opt("object");
    }

    /**
     * Card's brand. Either Visa, American Express, MasterCard, or Discover.
     */
    public String getType() {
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
      // Never returns null. A non-object json, a missing key or a non-object value all give a
      // fresh empty JSONObject, which is not attached to json, so writes to it are lost.
      JSONObject toReturn=null;
      try{
         if(json!=null && json instanceof JSONObject) toReturn = ((JSONObject)json).optJSONObject(key);
      }catch(Exception e){}
      if(toReturn==null)toReturn=new JSONObject();
      return toReturn;
    }
}
