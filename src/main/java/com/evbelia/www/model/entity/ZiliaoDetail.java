/*
 * Wraps one material under data. buy_status and buy_auth are the only ints and read 0 when absent;
 * the price, buy_count and both content fields stay strings.
 */
package com.evbelia.www.model.entity;

/**
 * Study material detail.
 */
public class ZiliaoDetail {

    public DataBean data;

    public static class DataBean {

        public String _id;
        public String normal_price;
        public String school_name;
        public String name;
        public String cover_file_url;
        public String phone;
        public String publish_time_value;
        public String buy_count;
        public String content;
        public int buy_status;
        public String extend_content;
        public int buy_auth;
    }
}
