/*
 * One course under data, with its chapters in list. There are two nested classes both named
 * TestInfoBean, one for the course and one for each chapter, so a reference must name its
 * enclosing class.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Online course detail with its chapters.
 */
public class OnlineDetail {

    public DataBean data;

    public static class DataBean {

        public String _id;
        public String normal_price;
        public String school_name;
        public String name;
        public String cover_file_url;
        public String phone;
        /**
         * test_lock is an int. The course-level test details come in test_info next to it.
         */
        public int test_lock;
        public TestInfoBean test_info;
        public List<ListBean> list;
        public String version_id;
        public String school_id;
        public String tools;
        public String buy_count;
        public int favorite_status;
        public String introduction;

        public static class ListBean {

            /**
             * unlock_video is an int code, and unlock_video_remark is its accompanying text.
             */
            public int unlock_video;
            public String _id;
            public String url;
            public String fileID;
            public String unlock_video_remark;
            public String name;
            public TestInfoBean test_info;
            public String test_id;
            public int sign_in;
            public int sign_back;
            public String time_length_value;
            public int whether_ever_play_to_end_second;
            /**
             * Each rule has an id, an int time and an int type; a chapter can carry several rules.
             */
            public List<PlayRulesBean> play_rules;

            public static class PlayRulesBean {

                public String id;
                public int time;
                public int type;
            }

            /**
             * Chapter-level test info with type, remark and url but no relate_id; the chapter's
             * test_id sits on ListBean itself.
             */
            public static class TestInfoBean {

                public int type;
                public String remark;
                public String url;
            }
        }

        /**
         * Course-level test info; unlike the chapter's TestInfoBean, it carries relate_id.
         */
        public static class TestInfoBean {

            public int type;
            public String relate_id;
            public String url;
            public String remark;
        }
    }
}
