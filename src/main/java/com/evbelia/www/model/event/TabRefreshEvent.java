package com.evbelia.www.model.event;

import com.chaychan.library.BottomBarItem;

/**
 * Posted by MainActivity when the selected bottom tab is tapped again. No page subscribes to it,
 * so nothing reads its values.
 */
public class TabRefreshEvent {
    /**
     * These three values are write-only because no getters exist. isHomeTab is set through
     * setHomeTab.
     */
    private String channelCode;
    private BottomBarItem bottomBarItem;
    private boolean isHomeTab;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setBottomBarItem(BottomBarItem bottomBarItem) {
        this.bottomBarItem = bottomBarItem;
    }

    public void setHomeTab(boolean homeTab) {
        isHomeTab = homeTab;
    }
}
