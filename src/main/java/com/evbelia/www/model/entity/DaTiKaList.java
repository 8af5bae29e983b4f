/*
 * Answer-card result. Data identifies the attempt and gives its score and the counts of perfectly
 * correct, partly correct, incorrect, discontinued, overtime and unanswered questions. It also has
 * one detail entry per question, holding its time, score, status and submitted answers.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class DaTiKaList {
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String _id;
        public String buser_id;
        public int sequence;
        public int status;
        public int total_count;
        public int answer_status;
        /**
         * answer_status : 3
         * score : 0
         * perfectly_correct_count : 1
         * partly_correct_count : 0
         * incorrect_count : 0
         * discontinue_count : 0
         * overtime_count : 0
         * unanswered_count : 9
         */

        public int score;
        /**
         * In the sample note, perfectly_correct_count 1 and unanswered_count 9, with all other
         * counts 0, sum to 10.
         */
        public int perfectly_correct_count;
        public int partly_correct_count;
        public int incorrect_count; //回答错误
        public int discontinue_count;
        public int overtime_count;
        public int unanswered_count; //未作答
        public List<DetailBean> detail;

        public static class DetailBean {
            public String question_id;
            /**
             * question_id : 20200604181341-5twOZJQu
             * time : 1
             * remark :
             * status : 3
             * score : 0
             * standard_score : 1
             * answer : [{"extend":"选项A","option_id":"M5CrN6j81BZ1LkGG"}]
             */
            public int time;
            public String remark;
            public int status; //答题状态 1:未做答 2:回答错误 3:回答正确
            /**
             * score and standard_score are int here, whereas AllSubjectList holds them as doubles,
             * so fractional scores cannot be carried in this class.
             */
            public int score;
            public int standard_score;
            public List<AnswerBean> answer; //提交的答案

            public static class AnswerBean {
                public String extend;
                public String option_id;
            }
        }
    }
}
