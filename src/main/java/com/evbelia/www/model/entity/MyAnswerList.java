/*
 * One page of taken question sets under data, with an int totalPage. Each row gives answer_status
 * as an int code beside its answer_status_value text.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged question sets the user has taken.
 */
public class MyAnswerList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public int answer_status;
            /**
             * A nested object holding two ids, answer_id and question_id; test_id sits on the row
             * itself.
             */
            public AnswerBean answer;
            public String test_id;
            public String name;
            public String desc;
            public String answer_status_value;
            public String difficulty;
            public String score;
            public String type_value;

            public static class AnswerBean {

                public String answer_id;
                public String question_id;
            }
        }
    }
}
