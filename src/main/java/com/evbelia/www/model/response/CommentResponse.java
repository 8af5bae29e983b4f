package com.evbelia.www.model.response;

import com.evbelia.www.model.entity.CommentData;

import java.util.List;

/**
 * One page of comments from ApiService.getComment.
 */
public class CommentResponse {
    public int total_number;
    public boolean has_more;
    public List<CommentData> data;
}
