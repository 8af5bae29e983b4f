package com.evbelia.www.model.response;

/**
 * Answer of ApiService.getNewsList (the news feed). Nothing reads it yet, so it holds only the
 * paging flags and messages of the feed.
 */
public class NewsResponse {
    public int login_status;
    public int total_number;
    public boolean has_more;
    public boolean has_more_to_refresh;
    public String post_content_hint;
    public String message;
    public int show_et_status;
    public int feed_flag;
    public int action_to_last_stick;
}
