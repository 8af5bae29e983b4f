/*
 * Serializable envelope whose data, also Serializable, holds a named record with appid, value,
 * icon and client_id.
 */
package com.evbelia.www.model;

import java.io.Serializable;

public class ZhiboWebViewBean implements Serializable {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{

        public String _id;
        public String name;
        public String appid;
        public String value;
        public String onlive_icon;
        public String client_id;
    }
}
