/*
 * Three levels: data holds totalPage and the orders, and each order holds its goods in a list that
 * is also named data. The amounts total_paid and paid are Strings, while comment_auth is an int.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged orders; each order lists its goods in data.
 */
public class OrderList {

    public DataBeanX data;

    public static class DataBeanX {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public List<DataBean> data;
            public String relate_id;
            public String _id;
            public int comment_auth;
            public String sn;
            public String create_time_value;
            public String total_paid;
            public String pay_type_value;

            public static class DataBean {

                public int type;
                public String _id;
                public String name;
                public String paid;
            }
        }
    }
}
