/*
 * One page of favourites: totalPage and list. ListBean merges the course, class and activity
 * fields into one shape. Keys a reply leaves out stay null, or 0 for the int fields
 * campaign_status, price and original_price, while normal_price and price_remark are strings.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged favourites (courses, classes or activities).
 */
public class ShoucangList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public int campaign_status;
            public String cover_file_url;
            public String name;
            public String start_time;
            public String time;
            public String buy_count;
            public String location_value;
            public int price;
            public int original_price;
            public String price_remark;
            public String campaign_status_value;
            public String normal_price;
        }
    }
}
