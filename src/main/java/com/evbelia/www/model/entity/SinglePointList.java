/*
 * A flat record that PointList lists; all three values stay strings.
 */
package com.evbelia.www.model.entity;

/**
 * One point record.
 */
public class SinglePointList {

    public String content;
    public String create_time_value;
    public String value;
}
