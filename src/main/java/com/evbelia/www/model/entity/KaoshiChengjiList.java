/*
 * Scores sit in data.list with no page count. Each row ties an exam to its course set, with exam
 * time and score both as Strings.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Exam scores of the user.
 */
public class KaoshiChengjiList {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String exam_name;
            public String _id;
            public String course_set_name;
            public String exam_time_value;
            public String score;
        }
    }
}
