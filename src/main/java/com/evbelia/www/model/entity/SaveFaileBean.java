package com.evbelia.www.model.entity;

import org.litepal.crud.DataSupport;

/**
 * A play record the server refused, kept in the local LitePal database to be sent again.
 */
public class SaveFaileBean extends DataSupport {

    /**
     * LitePal stores each field as a column and treats id as the row key it fills on save.
     * Renaming a field changes the table.
     */
    public long id;
    public String userId;
    public String courseId;
    public String chapter_id;
    public String school_id;
    public String version_id;
    public String video_url;
    public int play_progress;
    public int overall_time;
    public int whether_trial;
    public int whether_ever_play_to_end;
    public int lastVideoIndex;
    public int the_actual_time;
}
