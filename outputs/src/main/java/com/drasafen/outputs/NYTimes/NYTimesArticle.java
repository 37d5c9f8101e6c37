package com.drasafen.outputs.NYTimes;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * node as an output class
 */

public class NYTimesArticle {

    /**
     * Holds the parsed article object that every getter reads. It stays null if the constructor
     * gets neither a JSONObject nor a JSONArray.
     */
    protected JSONObject base;

    public NYTimesArticle(Object base) {
        if (base instanceof JSONObject) {
            this.base = (JSONObject)base;
        } else if (base instanceof JSONArray) {
            // An empty array stands for an absent object and becomes an empty JSONObject, so every
            // getter returns null. A non-empty array is rejected.
            if (((JSONArray)base).length() != 0) {
                throw new ClassCastException("Expecting JSONObject but got non-empty JSONArray");
            }
            this.base = new JSONObject();
        }
    }

    /**
     * optional body of the article
     */
    public String getBody() {
        // A missing key or a JSON null gives null. Another value that is not a string throws
        // ClassCastException.
        return (String)opt("body");
    }

    /**
     * the article's byline
     */
    public String getByLine() {
        return (String)opt("byline");
    }

    /**
     * string date in ISO-8601
     */
    public String getDate() {
        return (String)opt("date");
    }

    /**
     * the article's title
     */
    public String getTitle() {
        return (String)opt("title");
    }

    /**
     * the absolute, fully-qualified URL to the article on nytimes.com
     */
    public String getUrl() {
        return (String)opt("url");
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
