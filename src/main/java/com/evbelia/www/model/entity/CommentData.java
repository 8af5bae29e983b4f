/*
 * Wraps a single Comment under the key comment.
 */
package com.evbelia.www.model.entity;

public class CommentData {

    public Comment comment;
}
