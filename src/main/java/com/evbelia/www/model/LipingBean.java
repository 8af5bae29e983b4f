/*
 * Envelope whose data holds a single int type field.
 */
package com.evbelia.www.model;

//留屏

public class LipingBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int type; //2留屏课程 1推屏课程
    }
}
