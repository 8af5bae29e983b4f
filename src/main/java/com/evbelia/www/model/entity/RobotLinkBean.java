package com.evbelia.www.model.entity;

/**
 * Reply to the chat robot link query.
 */
public class RobotLinkBean {

    public DataBean data;

    public static class DataBean {

        /**
         * Null when the reply has no data or no link key.
         */
        public String link;
    }
}
