/*
 * One page of materials: totalPage and list. Each entry holds id, name, publish time, buy_count
 * and normal_price, with the price kept as a string.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged study materials.
 */
public class ZiliaoList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public String name;
            public String publish_time_value;
            public String buy_count;
            public String normal_price;
        }
    }
}
