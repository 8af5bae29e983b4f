package com.evbelia.www.model;

//学习
public class StudyRecordBean {


    /**
     * status : 1
     * msg : 操作成功！
     * data : {"type":2}
     */

    public int status; //2打开 1不打开
    /**
     * status here is used as an on/off flag: 2 open, 1 not open.
     */
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * type : 2
         */

        public int type;
    }
}
