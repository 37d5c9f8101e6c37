package com.drasafen.outputs.Stripe;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * charge_results as an output class
 */

public class StripeDeleteResults {

    protected JSONObject base;

    /**
     * An empty JSONArray maps to an empty object, so both getters return null. A non-empty array
     * throws ClassCastException, and any other input leaves base null.
     */
    public StripeDeleteResults(Object base) {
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
     * Boolean indicating whether or not the entity has been deleted.
     */
    public Boolean getDeleted() {
        // Null when the key is missing, so compare with Boolean.TRUE instead of unboxing.
        return (Boolean)opt("deleted");
    }

    /**
     * Unique identifier.
     */
    public String getId() {
        return (String)opt("id");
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
