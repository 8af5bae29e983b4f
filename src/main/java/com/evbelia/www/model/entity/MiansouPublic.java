/*
 * Rows carry the same fields as FirstMiansou.DataBean, but they sit under data.list beside an int
 * totalPage that supports paging.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged offline class list.
 */
public class MiansouPublic {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public String cover_file_url;
            public String name;
            public String start_time;
            public String time;
            public String buy_count;
            public String school_name;
        }
    }
}
