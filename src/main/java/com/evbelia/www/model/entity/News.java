/*
 * A flat feed item with three image sources, each holding only a url: image_list, middle_image,
 * and for video items video_detail_info.detail_video_large_image.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * A news feed item of the feed item providers.
 */
public class News {

    public String title;
    public String comment_count;
    public String source;
    /**
     * behot_time, hot, video_duration and gallary_image_count are ints, while comment_count is a
     * String.
     */
    public int behot_time;
    public int hot;
    public String tag;
    public boolean has_video;
    public int video_duration;
    public VideoDetailInfoBean video_detail_info;
    public int gallary_image_count;
    public List<ImageListBean> image_list;
    public MiddleImageBean middle_image;

    public static class VideoDetailInfoBean {

        public DetailVideoLargeImageBean detail_video_large_image;

        public static class DetailVideoLargeImageBean {

            public String url;
        }
    }

    public static class ImageListBean {

        public String url;
    }

    public static class MiddleImageBean {

        public String url;
    }
}
