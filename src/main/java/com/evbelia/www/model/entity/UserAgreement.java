package com.evbelia.www.model.entity;

/**
 * Text of the user or privacy agreement.
 */
public class UserAgreement {

    public DataBean data;

    public static class DataBean {

        /**
         * The whole agreement text, or null if missing.
         */
        public String content;
    }
}
