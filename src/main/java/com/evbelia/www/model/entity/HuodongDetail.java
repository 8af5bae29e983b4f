/*
 * One flat activity under data. Prices, counts, time and address arrive as Strings, and
 * favorite_status is the only int, so a favourite check compares numbers rather than booleans.
 */
package com.evbelia.www.model.entity;

/**
 * Activity detail.
 */
public class HuodongDetail {

    public DataBean data;

    public static class DataBean {

        public String _id;
        public String normal_price;
        public String school_name;
        public String name;
        public String cover_file_url;
        public String phone;
        public String time_value;
        public String location_address;
        public String buy_count;
        public String pv_count;
        public int favorite_status;
        public String introduction;
    }
}
