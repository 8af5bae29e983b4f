/*
 * Adds a drag-start hook, which receives the row's view holder, to the channel move callbacks.
 */
package com.evbelia.www.listener;

import com.chad.library.adapter.base.BaseViewHolder;

public interface OnChannelDragListener extends OnChannelListener {
    void onStarDrag(BaseViewHolder viewHolder);
}
