package com.evbelia.www.model.entity;

/**
 * Reply to removing play history entries.
 */
public class VideoRemoveBean {

    public int status;
    public String msg;
}
