/*
 * Stores last-play progress per video in a LitePal table of VideoRecordBean rows, keyed by the
 * current user (the "phone" preference), courseId and url. saveVideoRecordToDb inserts or
 * overwrites the row for one video, and getLast_play_progressBean reads that single row. The
 * delete method removes it, and getVideoRecordsByCourseId lists every video row in a course.
 */
package com.evbelia.www.utils;

import android.util.Log;

import com.evbelia.www.model.entity.VideoRecordBean;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 本地数据库,存储改变事务.
 */

public class DBUtil {
    public static void saveVideoRecordToDb(String courseId, String url, int lastPlayProgress, int theActualTime) {
        String userId=PreUtils.getString("phone","");
        VideoRecordBean videoQuery;
        try {
            // Matching on all three keys lets each url in a course keep its own row, so one course
            // can hold many records.
            videoQuery=DataSupport.where("userId = ? and courseId = ? and url = ?",userId,courseId,url).findFirst(VideoRecordBean.class);
                if(videoQuery==null){//数据库中没有msg信息,进行新增操作
                    VideoRecordBean videoRecord=new VideoRecordBean();
                    videoRecord.setCourseId(courseId);
                    videoRecord.setUrl(url);
                    videoRecord.setUserId(userId);
                    videoRecord.setLast_play_progress(lastPlayProgress);
                    videoRecord.setThe_actual_time(theActualTime);
                    videoRecord.save();
                }else {//已经在数据库中有对应的msg信息
                    VideoRecordBean videoRecord=new VideoRecordBean();
                    videoRecord.setCourseId(courseId);
                    videoRecord.setUrl(url);
                    videoRecord.setUserId(userId);
                    videoRecord.setLast_play_progress(lastPlayProgress);
                    videoRecord.setThe_actual_time(theActualTime);
                    // The new values go onto the existing row's id, so repeat saves overwrite
                    // instead of adding rows.
                    videoRecord.update(videoQuery.getId());
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers cannot tell a failed save.
            e.printStackTrace();
        }
        // Outside the try, so this success message is logged even after a failed save.
        Log.i("lxk","保存到数据库成功--userId = "+userId +" and courseId =" +courseId+" and url = ?"+url+"last_play_progress=="+lastPlayProgress);
    }

    /**
     * 根据userId,courseId,url 获取到最后播放进度
     * @param url
     * @return
     */
    public static VideoRecordBean getLast_play_progressBean(String courseId, String url){

        String sql = "userId = ? and courseId = ? and url = ?";
        // Returns null when no progress has been saved for this video.
        return DataSupport.where(sql,PreUtils.getString("phone",""),courseId,url).findFirst(VideoRecordBean.class);
    }

    /**
     *  option delect videoList by courseId and url
     * @param url
     */
    public static int  deleteVideoRecordByCourseIdAndUrl(String courseId, String url){

        // Filters by the current userId, courseId and url, and deletes from the VideoRecordBean
        // table where progress is saved.
        return DataSupport.deleteAll(VideoRecordBean.class, "userId = ? and courseId = ? and url = ?",PreUtils.getString("phone",""),courseId, url);
    }

    /**
     * 根据userId,courseId 获取播放记录
     * @return
     */
    public static List<VideoRecordBean> getVideoRecordsByCourseId(String courseId){

        String sql = "userId = ? and courseId = ?";
        // Combined with the per-url save key, this returns one row per saved video in the course.
        return DataSupport.where(sql,PreUtils.getString("phone",""),courseId).find(VideoRecordBean.class);
    }
}
