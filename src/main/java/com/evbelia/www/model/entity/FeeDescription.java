package com.evbelia.www.model.entity;

/**
 * Text explaining the dormitory fees.
 */
public class FeeDescription {

    public DataBean data;

    public static class DataBean {

        /**
         * The fee text as the server sends it.
         */
        public String content;
    }
}
