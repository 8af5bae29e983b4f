package com.evbelia.www.model.event;

/**
 * Starts (type 1) or stops (any other type) the home marquee.
 */
public class PaoMaDengEvent {
    /**
     * Only type 1 starts the marquee. Every other value, including 0, stops it.
     */
    private int type;

    public PaoMaDengEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
