/*
 * Response envelope carrying one int flag, account, in its data.
 */
package com.evbelia.www.model;

public class EnterpriseDetectionBean {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         *
         * 0 开通
         * 1 不开放
         */
        public int account;
    }
}
