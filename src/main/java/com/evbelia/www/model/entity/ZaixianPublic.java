/*
 * One page of courses: totalPage and list. Each entry has two ints, type and video_platform_type,
 * that read 0 when absent, plus strings for id, cover, name, tag and buy_count.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged online courses of a category.
 */
public class ZaixianPublic {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public int video_platform_type;
            public String _id;
            public String cover_file_url;
            public String name;
            public String tag;
            public String buy_count;
            public int type;
        }
    }
}
