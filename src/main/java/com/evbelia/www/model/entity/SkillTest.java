/*
 * Wraps data with the set's _id and name. data.answer, holding answer_id and question_id, is null
 * when the reply omits it.
 */
package com.evbelia.www.model.entity;

/**
 * Question set linked to a chapter.
 */
public class SkillTest {

    public DataBean data;

    public static class DataBean {

        public AnswerBean answer;
        public String _id;
        public String name;

        public static class AnswerBean {

            public String answer_id;
            public String question_id;
        }
    }
}
