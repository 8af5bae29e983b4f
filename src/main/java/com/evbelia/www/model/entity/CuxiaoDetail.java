/*
 * Detail response for one promotion. Data carries the school, cover, prices, counters, time range,
 * purchase and comment flags, favorite state and images. It also has a detail list of related
 * items, each with its own normal and vip prices.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class CuxiaoDetail {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int heat_count;
        public String _id;
        public int sort;
        public String school_name;
        public String school_id;
        public String cover_file_id;
        public String phone;
        /**
         * Prices are doubles, so fractional amounts such as 9.9 are held with binary rounding;
         * compare them with a tolerance, not ==.
         */
        public double normal_price;
        public double vip_price;

        public String time_value;
        public int heat_base;
        public int start_time;
        public String cover_file_url;
        public int end_time;
        public int pv_count;

        /**
         * 促销状态
         * 0不设置状态则为进行中
         * 1活动未开始
         * 2活动进行中
         * 3活动已结束
         */
        public int promotion_status;
        public int buy_auth;
        //库存
        public int buy_count;
        public int status;
        public int comment_auth;
        public String name;
        public int favorite_status;
        public String version_id;

        public int pay_count;

        /**
         * image_file_id and image_file_url are parallel lists in name only; nothing here
         * guarantees they have the same length.
         */
        public List<String> image_file_id;
        public List<String> image_file_url;
        public List<DetailBean> detail;

        public static class DetailBean {

            public String relate_id;
            public String school_id;
            public String version_id;
            public double normal_price;
            public int type;
            public String name;
            public double vip_price;
        }
    }
}
