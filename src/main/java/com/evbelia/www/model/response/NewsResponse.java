package com.evbelia.www.model.response;

/**
 * Answer of ApiService.getNewsList (the news feed). Nothing reads its fields.
 */
public class NewsResponse {
}
