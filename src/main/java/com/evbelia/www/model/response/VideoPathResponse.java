package com.evbelia.www.model.response;

import java.util.List;

/**
 * Answer of ApiService.parseVideo: the playable addresses of a video.
 */
public class VideoPathResponse {
    public String status;
    public List<VideoEntity> video;

    public class VideoEntity {
        public String url;
    }
}
