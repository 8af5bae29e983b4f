package com.evbelia.www.model.entity;

/**
 * Reply to answering a questionnaire question.
 */
public class WenJuanAnswerSuccess {

    /**
     * Only msg is mapped. Other keys in the reply are skipped.
     */
    public String msg;
}
