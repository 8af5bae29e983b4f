package com.evbelia.www.model.entity;

/**
 * Reply when there is no next question. Nothing reads its fields.
 */
public class SubjectDetailNoNext {
}
