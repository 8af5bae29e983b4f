/*
 * Models a paged reply: data.totalPage bounds paging, and data.list holds one ListBean per leave
 * request. Every entry field, times and approve_status included, is kept as an unparsed String.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged leave requests.
 */
public class QingJiaList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String _id;
            public String student_name;
            public String type_value;
            public String start_time_value;
            public String end_time_value;
            public String approve_status;
            public String class_name;
        }
    }
}
