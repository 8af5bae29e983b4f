/*
 * Three move callbacks, each reporting an item's start and end positions.
 */
package com.evbelia.www.listener;

public interface OnChannelListener {
    void onItemMove(int starPos, int endPos);
    void onMoveToMyChannel(int starPos, int endPos);
    void onMoveToOtherChannel(int starPos, int endPos);
}
