package com.evbelia.www.model.entity;

import org.litepal.crud.DataSupport;

/**
 * Last play progress of one video for one user and course, kept in the local LitePal database.
 */
public class VideoRecordBean extends DataSupport {

    /**
     * Row id LitePal gives on save; update(id) rewrites that row.
     */
    private long id;
    /**
     * A row is keyed by user, course and URL, so a lookup needs all three to find the right
     * progress.
     */
    private String courseId;
    private String url;
    private String userId;
    /**
     * Both times are ints and stay 0 on a new bean until set.
     */
    private int last_play_progress;
    private int the_actual_time;

    /**
     * LitePal maps columns by field name, so renaming a field here changes the table.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLast_play_progress() {
        return last_play_progress;
    }

    public void setLast_play_progress(int last_play_progress) {
        this.last_play_progress = last_play_progress;
    }

    public int getThe_actual_time() {
        return the_actual_time;
    }

    public void setThe_actual_time(int the_actual_time) {
        this.the_actual_time = the_actual_time;
    }
}
