/*
 * One page of a teacher's courses: data.totalPage is the int page count and data.list holds the
 * rows.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged courses of a teacher.
 */
public class KechengList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public int type;
            public String _id;
            public String cover_file_url;
            public String name;
            public String type_value;
            /**
             * price and original_price are ints, while price_remark and buy_count are Strings.
             */
            public int price;
            public int original_price;
            public String price_remark;
            public String buy_count;
            public String start_time;
        }
    }
}
