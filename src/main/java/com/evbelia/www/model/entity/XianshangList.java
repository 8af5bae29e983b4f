/*
 * One page of courses: totalPage and list, where each entry carries only its _id.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged online courses.
 */
public class XianshangList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
        }
    }
}
