package com.evbelia.www.model.entity;

/**
 * Check-in result with new record id.
 */
public class Daka {

  //打卡

    /**
     * status : 1
     * msg : 操作成功！
     * data : {"_id":"20200702102405-hzAx9S"}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * _id : 20200702102405-hzAx9S
         */

        public String _id;
    }
}
