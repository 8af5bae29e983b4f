package com.evbelia.www.model.response;

/**
 * Envelope of the news-detail and video-data answers, with the payload in data.
 */
public class ResultResponse<T> {
    public String has_more;
    public String message;
    public String success;
    public T data;

    public ResultResponse(String more, String message, T data) {
        this.has_more = more;
        this.message = message;
        this.data = data;
    }
}
