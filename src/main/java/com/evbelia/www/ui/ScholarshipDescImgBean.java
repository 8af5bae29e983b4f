/*
 * Holds a parsed response: status, message, and the course name with its value text.
 */
package com.evbelia.www.ui;

/**
 * Scholarship rules of a course.
 */
public class ScholarshipDescImgBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String course_name;
        public String value;
    }
}
