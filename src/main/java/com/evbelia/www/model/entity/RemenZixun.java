package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Popular articles for a home tab.
 */
public class RemenZixun {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * data is an array of items, and buy_count is kept as text.
         */
        public String buy_count;
        public String _id;
        public String name;
    }
}
