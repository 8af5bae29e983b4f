package com.evbelia.www.model.entity;

/**
 * Reply to saving the pinned navs. Nothing reads its fields.
 */
public class Setnav {
}
