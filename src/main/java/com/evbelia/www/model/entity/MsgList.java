/*
 * data carries pageNum and totalPage with the page's rows. Each message has an int whether_read
 * flag, and its creation time comes as a String.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged messages of one category.
 */
public class MsgList {

    public DataBeanX data;

    public static class DataBeanX {

        public int pageNum;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public String content;
            public int whether_read;
            public String create_time_value;
            public String name;
        }
    }
}
