package com.evbelia.www.model.entity;

/**
 * Reply to a reported study check (face, question) of a playing chapter.
 */
public class AddStudyAbnormalRecordsBean {

    /**
     * Only the message is kept from the reply.
     */
    public String msg;
}
