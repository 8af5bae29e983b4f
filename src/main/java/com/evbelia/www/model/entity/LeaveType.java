package com.evbelia.www.model.entity;

/**
 * Reply to a leave request parameter query.
 */
public class LeaveType {

    public int status;
    public String msg;
}
