package com.evbelia.www.model.entity;

/**
 * Face verification order for a chapter check.
 */
public class GetTicket {

    public DataBean data;

    public static class DataBean {

        /**
         * orderNo and faceId together identify this verification order.
         */
        public String orderNo;
        public String faceId;
    }
}
