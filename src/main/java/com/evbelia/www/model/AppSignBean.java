/*
 * Response envelope whose data holds one named record with an id, a value and a dowload_url.
 */
package com.evbelia.www.model;

public class AppSignBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String _id;
        public String name;
        public String value;
        public String dowload_url;
    }
}
