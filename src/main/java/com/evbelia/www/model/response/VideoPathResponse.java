package com.evbelia.www.model.response;

/**
 * Answer of ApiService.parseVideo (the playable addresses of a video). Nothing reads its fields.
 */
public class VideoPathResponse {
}
