/*
 * Wraps one offline class under data. favorite_status is the only int and reads 0 when absent;
 * every other field, period and times included, is a string.
 */
package com.evbelia.www.model.entity;

/**
 * Offline class detail.
 */
public class UnlineDetail {

    public DataBean data;

    public static class DataBean {

        public String _id;
        public String phone;
        public String cover_file_url;
        public String name;
        public String school_name;
        public String period;
        public String start_time;
        public String location_address;
        public String time;
        public int favorite_status;
        public String introduction;
    }
}
