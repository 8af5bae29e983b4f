package com.evbelia.www.model.entity;

/**
 * Reply to a file upload: the stored file id.
 */
public class Upload {

    public DataBean data;

    public static class DataBean {

        /**
         * The stored file id, or null when the reply has no data.
         */
        public String _id;
    }
}
