package com.evbelia.www.model.entity;

/**
 * Reply to starting a question set: the answer sheet id.
 */
public class TimuStart {

    public DataBean data;

    public static class DataBean {

        /**
         * Null when the reply has no data or no _id key.
         */
        public String _id;
    }
}
