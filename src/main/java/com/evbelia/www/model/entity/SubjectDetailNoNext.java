package com.evbelia.www.model.entity;

/**
 * Reply when there is no next question.
 */
public class SubjectDetailNoNext {

    public int status;
    public String msg;
}
