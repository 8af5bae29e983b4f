package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Popular online courses for a home tab.
 */
public class FirstReMenKecheng {

    public List<DataBean> data;

    public static class DataBean {

        public String _id;
        public String cover_file_url;
        public String name;
        /**
         * buy_count is a string, so it appears as sent, without number parsing.
         */
        public String buy_count;
        public String tag;
    }
}
