package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged play history as the server sends it.
 */
public class PlayHistoryVideoBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String _id;
            private String course_detail_id;
            private int whether_latest_seven_day;
            private int create_time;
            private String cover_file_url;
            private int play_progress;
            private int overall_time;
            private String course_name;
            private String course_chapter_name;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getCourse_detail_id() {
                return course_detail_id;
            }

            public void setCourse_detail_id(String course_detail_id) {
                this.course_detail_id = course_detail_id;
            }

            public int getWhether_latest_seven_day() {
                return whether_latest_seven_day;
            }

            public void setWhether_latest_seven_day(int whether_latest_seven_day) {
                this.whether_latest_seven_day = whether_latest_seven_day;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public String getCover_file_url() {
                return cover_file_url;
            }

            public void setCover_file_url(String cover_file_url) {
                this.cover_file_url = cover_file_url;
            }

            public int getPlay_progress() {
                return play_progress;
            }

            public void setPlay_progress(int play_progress) {
                this.play_progress = play_progress;
            }

            public int getOverall_time() {
                return overall_time;
            }

            public void setOverall_time(int overall_time) {
                this.overall_time = overall_time;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getCourse_chapter_name() {
                return course_chapter_name;
            }

            public void setCourse_chapter_name(String course_chapter_name) {
                this.course_chapter_name = course_chapter_name;
            }
        }
    }
}
