package com.evbelia.www.model.entity;

/**
 * Token of the face verification service. Nothing reads its fields.
 */
public class GetAccessToken {
}
