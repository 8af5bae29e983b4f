/*
 * One page of reviews: data.totalPage is the int page count, and each row in data.list holds the
 * reviewer's avatar url and name, the time text and the content.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged reviews of a course.
 */
public class PingjiaList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String user_avatar_url;
            public String user_name;
            public String create_time_value;
            public String content;
        }
    }
}
