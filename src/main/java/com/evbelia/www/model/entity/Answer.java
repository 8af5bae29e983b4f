/*
 * Envelope whose data is an empty object, so only status and msg carry information.
 */
package com.evbelia.www.model.entity;

public class Answer {

    /**
     * status : 1
     * msg : 操作成功！
     * data : {}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
    }
}
