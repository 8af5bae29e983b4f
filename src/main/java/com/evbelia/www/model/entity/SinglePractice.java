/*
 * A flat record held in Practice.DataBean.list: the set's id and name.
 */
package com.evbelia.www.model.entity;

/**
 * One practice set.
 */
public class SinglePractice {

    public String course_set_id;
    public String course_set_name;
}
