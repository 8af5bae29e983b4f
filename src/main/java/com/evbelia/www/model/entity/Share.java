package com.evbelia.www.model.entity;

/**
 * What a share to WeChat carries.
 */
public class Share {

    public DataBean data;

    public static class DataBean {

        /**
         * Each value is null when the reply lacks that key.
         */
        public String url;
        public String title;
        public String content;
        public String img;
    }
}
