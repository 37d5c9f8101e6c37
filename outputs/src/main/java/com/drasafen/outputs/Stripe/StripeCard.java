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
        String value = (String)opt("address_city");
        return value;
    }

    /**
     * Billing address country for this card.
     */
    public String getAddressCountry() {
        String value = (String)opt("address_country");
        return value;
    }

    /**
     * Billing address line 1 (Street address/PO Box/Company name) for this card.
     */
    public String getAddressLine1() {
        String value = (String)opt("address_line1");
        return value;
    }

    /**
     * Result of the street address check. One of fail, pass, or unknown.
     */
    public String getAddressLine1Check() {
        // Returned as the raw string. Nothing here checks it against fail, pass or unknown.
        String value = (String)opt("address_line1_check");
        return value;
    }

    /**
     * Billing address line 2 (Apartment/Suite/Unit/Building) for this card.
     */
    public String getAddressLine2() {
        String value = (String)opt("address_line2");
        return value;
    }

    /**
     * Billing address state for this card.
     */
    public String getAddressState() {
        String value = (String)opt("address_state");
        return value;
    }

    /**
     * Billing address zip code for this card.
     */
    public String getAddressZip() {
        String value = (String)opt("address_zip");
        return value;
    }

    /**
     * Result of the street zipcode check. One of fail, pass, or unknown.
     */
    public String getAddressZipCheck() {
        String value = (String)opt("address_zip_check");
        return value;
    }

    /**
     * Two-letter ISO code representing the country of the card.
     */
    public String getCountry() {
        String value = (String)opt("country");
        return value;
    }

    /**
     * Card's expiration month.
     */
    public Number getExpMonth() {
        // Returns whatever Number subclass the parser produced, so read it with intValue() or
        // longValue() rather than casting to Integer.
        Number value = (Number)opt("exp_month");
        return value;
    }

    /**
     * Card's expiration year.
     */
    public Number getExpYear() {
        Number value = (Number)opt("exp_year");
        return value;
    }

    /**
     * Uniquely identifies this particular card number.
     */
    public String getFingerprint() {
        String value = (String)opt("fingerprint");
        return value;
    }

    /**
     * Last four digits of the card number.
     */
    public String getLast4() {
        String value = (String)opt("last4");
        return value;
    }

    /**
     * Cardholder's name.
     */
    public String getName() {
        String value = (String)opt("name");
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
     * Card's brand. Either Visa, American Express, MasterCard, or Discover.
     */
    public String getType() {
        String value = (String)opt("type");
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
