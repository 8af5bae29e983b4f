package com.evbelia.www.model.event;

/**
 * Asks the course screen to play a chapter. The first value is the video URL (or file id); the
 * course screen reads it through getPosition.
 */
public class PlayEvent {
    private String position;
    /**
     * All three values are fixed at construction. index is the only int, and position is text.
     */
    private int index;
    private String itemId;

    public PlayEvent(String position, int index, String itemId) {
        this.position = position;
        this.index = index;
        this.itemId = itemId;
    }

    public String getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }

    public String getItemId() {
        return itemId;
    }
}
