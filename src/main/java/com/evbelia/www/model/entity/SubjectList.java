/*
 * One page of question sets: list and totalPage. Each ListBean has an int answer_status beside its
 * string answer_status_value. Its answer object, with answer_id and question_id, is null when the
 * reply leaves it out.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged question sets.
 */
public class SubjectList {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;
        public int totalPage;

        public static class ListBean {

            public int answer_status;
            public AnswerBean answer;
            public String _id;
            public String name;
            public String desc;
            public String answer_status_value;
            public String difficulty;
            public String type_value;

            public static class AnswerBean {

                public String answer_id;
                public String question_id;
            }
        }
    }
}
