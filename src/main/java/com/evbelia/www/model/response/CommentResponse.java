package com.evbelia.www.model.response;

/**
 * Answer of ApiService.getComment (a page of comments). Nothing reads its fields.
 */
public class CommentResponse {
}
