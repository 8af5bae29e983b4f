/*
 * One comment: its text, like count, author name, avatar URL and a long create_time.
 */
package com.evbelia.www.model.entity;

public class Comment {

    public long create_time;

    /**
     * 评论
     */
    public String text;

    /**
     * 点赞数量
     */
    public int digg_count;

    public String user_name;

    public String user_profile_image_url;
}
