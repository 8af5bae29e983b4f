package com.evbelia.www.model.entity;

/**
 * Article detail; content_type tells text from a link.
 */
public class ZiXunDetail {

    public DataBean data;

    public static class DataBean {

        public String name;
        public String publish_time_value;
        public String pv_count;
        /**
         * A missing content_type key reads 0.
         */
        public int content_type;
        public String content;
        public String content_url;
    }
}
