/*
 * Built by the caller through setters only: answer_id, question_id and a list of AnswerBean, each
 * pairing an option_id with free extend text. With no getters, the fields are read only by
 * reflective serialization, and unset ones stay null, which Gson's default settings leave out.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Request body with the answer to one question.
 */
public class SinglesAnswer {

    private String answer_id;
    private String question_id;
    private List<AnswerBean> answer;

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public static class AnswerBean {

        private String extend;
        private String option_id;

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }
    }
}
