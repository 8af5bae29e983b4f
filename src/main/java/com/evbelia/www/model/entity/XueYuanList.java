/*
 * One page of schools: totalPage and list. Each entry holds _id, cover_file_url, full_name and
 * location_address, all strings.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged schools.
 */
public class XueYuanList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public String cover_file_url;
            public String full_name;
            public String location_address;
        }
    }
}
