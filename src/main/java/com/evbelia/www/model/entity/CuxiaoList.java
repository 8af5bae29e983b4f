/*
 * Paged list of promotions, each with a price, normal and vip prices, school, cover, counts, and a
 * promotion_status code with its display text promotion_status_value.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class CuxiaoList {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int count;
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            /**
             * Each entry has three separate double prices; nothing here says which one applies.
             */
            public double price;
            public String _id;
            public String school_name;
            public String school_id;
            public String cover_file_id;
            public String promotion_status_value;
            public double normal_price;
            public int pay_count;
            public int promotion_status;
            public String name;
            public int buy_count;
            public double vip_price;
            public String cover_file_url;
        }
    }
}
