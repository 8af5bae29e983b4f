package com.evbelia.www.model.response;

/**
 * Envelope of the news-detail and video-data answers. Nothing reads its fields.
 */
public class ResultResponse<T> {
}
