package com.evbelia.www.model.entity;

import org.litepal.crud.DataSupport;

/**
 * A stored video record; only deleted by course and url.
 */
public class VideoRecord extends DataSupport {

    public long id;
    public String courseId;
    public String url;
}
