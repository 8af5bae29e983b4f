/*
 * Envelope whose data carries only an _id.
 */
package com.evbelia.www.model.entity;

public class AnswerRemark {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String _id;


    }
}
