package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Activity list.
 */
public class HuodongList {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;
        /**
         * Unlike the int totalPage of the other paged lists, this one is a String, so paging code
         * has to parse it before comparing page numbers.
         */
        public String totalPage;

        public static class ListBean {

            public String cover_file_url;
            public String name;
            public String campaign_status_value;
            public String location_value;
            public String buy_count;
            public String normal_price;
            public String _id;
        }
    }
}
