package com.evbelia.www.model.event;

/**
 * The question picked on the answer card: its page position and id.
 */
public class DatikaEvent {
    /**
     * The event is built empty and filled by setters. If either is left unset, position is 0 and
     * questionId is null.
     */
    private int position;
    private String questionId;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
