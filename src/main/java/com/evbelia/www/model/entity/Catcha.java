/*
 * Envelope whose data holds a token string and a src string.
 */
package com.evbelia.www.model.entity;

public class Catcha {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * token : 1544408653
         */

        public String token;
        public String src;
    }
}
