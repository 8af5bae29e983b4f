/*
 * Paged course list response: count, pageNum, pageSize and totalPage describe the paging, and list
 * holds entries with id, course_name, course_category and an int type.
 */
package com.evbelia.www.model;

import java.util.List;

public class GetCourseListBean {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int count;
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {
            public String _id;
            public String course_name; //课程名
            public int course_category; //折扣方案
            public int type;
        }
    }
}
