/*
 * Response for starting an answer: data holds an id and an AnswerBean, whose single DetailBean
 * gives one question's id, timing, scores, status and total_count.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class AnswerStart {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String _id;
        public AnswerBean answer;

        public static class AnswerBean {

            public String _id;

            public int answer_status;
            public DetailBean detail;
            public int sequence;

            public static class DetailBean {
                public String question_id;
                public String remark;
                public int score;
                public int standard_score;
                public int time;
                public int status;
                /**
                 * answer is a wildcard list, so its elements can only be read as Object.
                 */
                public List<?> answer;
                public int total_count;
            }
        }
    }
}
