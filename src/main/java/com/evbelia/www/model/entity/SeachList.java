/*
 * Wraps one result page in which pageNum and totalPage give the position. Each ListBean carries an
 * int type next to its string type_value, plus its id, name and cover address.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged search results over courses and classes.
 */
public class SeachList {

    public DataBean data;

    public static class DataBean {

        public int pageNum;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public int type;
            public String _id;
            public String cover_file_url;
            public String name;
            public String type_value;
        }
    }
}
