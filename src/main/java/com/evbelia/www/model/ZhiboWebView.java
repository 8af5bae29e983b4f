/*
 * Envelope whose data is one token key and value pair.
 */
package com.evbelia.www.model;

public class ZhiboWebView {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * token_key : ht
         */

        public String token_key;
        public String token_value;
    }
}
