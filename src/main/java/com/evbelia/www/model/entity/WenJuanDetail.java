/*
 * Wraps data, where current_no and question_count are ints and detail holds one DetailBean per
 * question. Each DetailBean carries the question and the answers already given. The question has
 * an int category, category_value, name and options with a boolean is_check. Each answer is an
 * option_id with free extend text, the same pair SinglesAnswer.AnswerBean sets. The per-question
 * no is a String, while current_no is an int.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Questions of a questionnaire and where the user left off.
 */
public class WenJuanDetail {

    public DataBean data;

    public static class DataBean {

        public int current_no;
        public int question_count;
        public List<DetailBean> detail;

        public static class DetailBean {

            public String question_id;
            public QuestionBean question;
            public String no;
            public int status;
            public List<AnswerBean> answer;

            public static class QuestionBean {

                public int category;
                public String category_value;
                public String name;
                public List<OptionBean> option;

                public static class OptionBean {

                    public boolean is_check;
                    public String _id;
                    public String name;
                }
            }

            public static class AnswerBean {

                public String extend;
                public String option_id;
            }
        }
    }
}
