package com.evbelia.www.model.entity;

/**
 * Reply to a leave request parameter query. Nothing reads its fields.
 */
public class LeaveType {
}
