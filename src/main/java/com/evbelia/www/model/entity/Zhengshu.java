/*
 * Wraps data.list, one entry per certificate with its url and name, both strings.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Certificates of the user.
 */
public class Zhengshu {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String url;
            public String name;
        }
    }
}
