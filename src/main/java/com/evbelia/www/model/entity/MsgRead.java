package com.evbelia.www.model.entity;

/**
 * Reply to marking a message read. Nothing reads its fields.
 */
public class MsgRead {
}
