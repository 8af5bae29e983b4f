package com.evbelia.www.model.entity;

/**
 * Video of a news feed item; nothing reads its fields.
 */
public class VideoModel {
}
