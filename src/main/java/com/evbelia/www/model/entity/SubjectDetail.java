/*
 * Wraps data.detail, one DetailBean per question. Its question holds an int category and the
 * option list, status is an int, and answer lists the chosen option_ids. is_check is a boolean, so
 * Gson needs JSON true or false there, and a numeric 0 or 1 makes the parse fail.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Questions of an answer sheet, as the detail screen reads them.
 */
public class SubjectDetail {

    public DataBean data;

    public static class DataBean {

        public List<DetailBean> detail;

        public static class DetailBean {

            public QuestionBean question;
            public int status;
            public List<AnswerBean> answer;

            public static class QuestionBean {

                public int category;
                public List<OptionBean> option;

                public static class OptionBean {

                    public String _id;
                    public boolean is_check;
                    public String sn;
                    public String name;
                }
            }

            public static class AnswerBean {

                public String option_id;
            }
        }
    }
}
