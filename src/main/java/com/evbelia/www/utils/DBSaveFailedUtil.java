/*
 * Keeps per-course playback state in a LitePal table of SaveFaileBean rows, keyed by the current
 * user (the "phone" preference, or empty if unset) and courseId. saveVideoRecordToDb inserts or
 * overwrites that row, getSaveFaileBean reads it back and delete removes it.
 * getVideoRecordsByCourseId reads the separate VideoRecordBean table for the same user and course.
 */
package com.evbelia.www.utils;

import android.util.Log;

import com.evbelia.www.model.entity.SaveFaileBean;
import com.evbelia.www.model.entity.VideoRecordBean;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 本地数据库,存储改变事务.
 */

public class DBSaveFailedUtil {

    public static void saveVideoRecordToDb(String courseId, String chapter_id, String school_id, String version_id,
                                           String video_url, int play_progress, int overall_time, int whether_trial,
                                           int whether_ever_play_to_end,int lastVideoIndex, int the_actual_time) {
        // A missing "phone" preference gives an empty userId, so every query below then matches
        // rows stored under the empty user.
        String userId=PreUtils.getString("phone","");
        SaveFaileBean saveFaileQuery;
        try {
            // findFirst decides between insert and update, keeping at most one row per user and
            // course when saves go through here.
            saveFaileQuery=DataSupport.where("userId = ? and courseId = ?",userId,courseId).findFirst(SaveFaileBean.class);
                if(saveFaileQuery==null){//数据库中没有msg信息,进行新增操作
                    SaveFaileBean saveFaileBean=new SaveFaileBean();
                    saveFaileBean.userId = userId;
                    saveFaileBean.courseId = courseId;
                    saveFaileBean.chapter_id = chapter_id;
                    saveFaileBean.school_id = school_id;
                    saveFaileBean.version_id = version_id;
                    saveFaileBean.video_url = video_url;
                    saveFaileBean.play_progress = play_progress;
                    saveFaileBean.overall_time = overall_time;
                    saveFaileBean.whether_trial = whether_trial;
                    saveFaileBean.whether_ever_play_to_end = whether_ever_play_to_end;
                    saveFaileBean.lastVideoIndex = lastVideoIndex;
                    saveFaileBean.the_actual_time = the_actual_time;
                    saveFaileBean.save();
                }else {//已经在数据库中有对应的msg信息
                    SaveFaileBean saveFaileBean=new SaveFaileBean();
                    saveFaileBean.userId = userId;
                    saveFaileBean.courseId = courseId;
                    saveFaileBean.chapter_id = chapter_id;
                    saveFaileBean.school_id = school_id;
                    saveFaileBean.version_id = version_id;
                    saveFaileBean.video_url = video_url;
                    saveFaileBean.play_progress = play_progress;
                    saveFaileBean.overall_time = overall_time;
                    saveFaileBean.whether_trial = whether_trial;
                    saveFaileBean.whether_ever_play_to_end = whether_ever_play_to_end;
                    saveFaileBean.lastVideoIndex = lastVideoIndex;
                    saveFaileBean.the_actual_time = the_actual_time;
                    // A fresh bean carries the new values, and update applies them to the existing
                    // row's id rather than inserting a duplicate.
                    saveFaileBean.update(saveFaileQuery.id);
            }
            // Logged only when the save succeeds; any database exception skips this, is printed,
            // and is not rethrown.
            Log.i("lxk","保存到数据库成功--"+courseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SaveFaileBean getSaveFaileBean(String courseId){
        // Returns null when nothing is stored for this user and course.
        return DataSupport.where("userId = ? and courseId = ?",PreUtils.getString("phone",""),courseId).findFirst(SaveFaileBean.class);
    }
    public static int delete(String courseId){
       // Returns the number of rows removed, which is 0 if none match.
       return DataSupport.deleteAll(SaveFaileBean.class,"userId = ? and courseId = ?",PreUtils.getString("phone",""), courseId);
    }
    /**
     * 根据userId,courseId 获取播放记录
     * @return
     */
    public static List<VideoRecordBean> getVideoRecordsByCourseId(String courseId){

        String sql = "userId = ? and courseId = ?";
        // Returns every VideoRecordBean row for the user and course, across all urls.
        return DataSupport.where(sql,PreUtils.getString("phone",""),courseId).find(VideoRecordBean.class);
    }
}
