/*
 * Collects request query parameters as string key/value pairs through a fluent Builder and hands
 * the finished map to QueryParams. Each setter writes one fixed key, so calling the same setter
 * twice keeps only the last value, and put can set any other key or overwrite one of these.
 */
package pl.galsavan.joemonster.service.params;

import java.util.HashMap;

public class QueryParams {

    HashMap<String, String> queryMap;

    public HashMap<String, String> getQueryMap() {
        return queryMap;
    }

    /**
     * Takes the builder's map itself rather than a copy, so builder calls made after build() also
     * change this instance's map.
     */
    protected QueryParams(Builder builder) {
        queryMap = builder.queryMap;
    }


    public static class Builder {

        private HashMap<String, String> queryMap = new HashMap<>();

        public Builder limit(int limit) {
            queryMap.put("limit", String.valueOf(limit));
            return this;
        }

        public Builder offset(int offset) {
            queryMap.put("offset", String.valueOf(offset));
            return this;
        }

        /**
         * String.valueOf turns a null order into the text "null", while textFormat, top and status
         * store a null value as is.
         */
        public Builder order(String order) {
            queryMap.put("order", String.valueOf(order));
            return this;
        }

        /**
         * Booleans go into the map as "on" or "off" rather than true or false.
         */
        public Builder shortText(boolean isShortText) {
            queryMap.put("short_text", isShortText ? "on" : "off");
            return this;
        }

        public Builder showComments(boolean showComments) {
            queryMap.put("show_comments", showComments ? "on" : "off");
            return this;
        }

        public Builder textFormat(String textFormat) {
            queryMap.put("text_format", textFormat);
            return this;
        }

        public Builder top(String top) {
            queryMap.put("top", top);
            return this;
        }

        public Builder status(String status) {
            queryMap.put("status", status);
            return this;
        }

        /**
         * Raw entry for keys without their own setter; a key such as "limit" overwrites whatever
         * the matching setter stored.
         */
        public Builder put(String key, String value) {
            queryMap.put(key, value);
            return this;
        }

        public QueryParams build() {
            return new QueryParams(this);
        }

        /**
         * Reads back the status set on this builder, or null if none was set.
         */
        public String getStatus(){
            return queryMap.get("status");
        }
    }

}
