/*
 * Holds a reply in three levels: the outer object wraps DataBean, whose list holds one ListBean
 * per played video. The fields can only be read through getters, and there are no setters or
 * constructors, so values arrive only by reflective filling such as Gson's, which matches fields
 * to JSON keys by name. A renamed field therefore stays null or zero. getData and getList return
 * null when the reply lacks that key, so callers check each level.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged play history as the server sends it.
 */
public class PlayHistoryVideoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String _id;
            private String course_detail_id;
            private int whether_latest_seven_day;
            private int create_time;
            private String cover_file_url;
            /**
             * play_progress and overall_time are plain ints that read 0 when the key is absent, so
             * check for a zero overall_time before dividing by it.
             */
            private int play_progress;
            private int overall_time;
            private String course_name;
            private String course_chapter_name;

            public String get_id() {
                return _id;
            }

            public String getCourse_detail_id() {
                return course_detail_id;
            }

            public int getWhether_latest_seven_day() {
                return whether_latest_seven_day;
            }

            public int getCreate_time() {
                return create_time;
            }

            public String getCover_file_url() {
                return cover_file_url;
            }

            public int getPlay_progress() {
                return play_progress;
            }

            public int getOverall_time() {
                return overall_time;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getCourse_chapter_name() {
                return course_chapter_name;
            }
        }
    }
}
