/*
 * One page of teachers: data.totalPage is the page count as an int, and data.list holds the rows
 * for that page.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged teacher list of a school.
 */
public class Jiaolianlist {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public String name;
            public String summary;
            public String avatar_file_url;
        }
    }
}
