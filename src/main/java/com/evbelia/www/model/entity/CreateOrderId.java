package com.evbelia.www.model.entity;

/**
 * Returns the new order id.
 */
public class CreateOrderId {

    /**
     * status : 1
     * msg : 操作成功！
     * data : {"_id":"20200615115501-cdMhsP"}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * _id : 20200615115501-cdMhsP
         */

        public String _id;
    }
}
