package com.evbelia.www.model.entity;

/**
 * Reply to register or log in: the token and the user.
 */
public class Register {

    /**
     * status and msg sit beside data at the top level, so a caller can check status before reading
     * token.
     */
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public UserInfoBean user_info;
        public String token;

        public static class UserInfoBean {

            public String _id;
            public String user;
        }
    }
}
