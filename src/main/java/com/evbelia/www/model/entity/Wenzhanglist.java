/*
 * One page of articles: totalPage and list. Each entry holds the id, name, publish time and
 * pv_count, all kept as strings.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged articles.
 */
public class Wenzhanglist {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String pv_count;
            public String publish_time_value;
            public String _id;
            public String name;
        }
    }
}
