/*
 * Holds the parsed scholarship-record reply. Gson fills the public fields by matching their names
 * to the JSON keys, so status and msg sit beside a data object with two top text lines, a balance
 * for each course category and the list of courses.
 */
package com.evbelia.www.presenter;

import java.util.List;

/**
 * Scholarship balance and the courses it was spent on.
 */
public class ScholarshipRecordBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public TopInfoBean top_info;
        public List<BalanceDataBean> balance_data;
        public List<CourseDataBean> course_data;

        public static class CourseDataBean {

            public String _id;
            public String cover_file_url;
            public String course_name;
            public String preferential_remark;
        }

        public static class BalanceDataBean {

            public String course_category_value;
            public String balance;
        }

        public static class TopInfoBean {

            public String first_line;
            public String second_line;
        }
    }
}
