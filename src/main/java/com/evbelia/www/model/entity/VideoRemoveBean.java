package com.evbelia.www.model.entity;

/**
 * Reply to removing play history entries. Nothing reads its fields.
 */
public class VideoRemoveBean {
}
