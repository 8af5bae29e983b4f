package com.evbelia.www.model.entity;

/**
 * Detail of a news feed item; nothing reads its fields.
 */
public class NewsDetail {
}
