package com.evbelia.www.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The course video player of OnlineClassDetailActivity, inflated from its layout. It is the
 * library's standard player; the screen hides the controls it does not want through
 * setAllControlsVisiblity.
 */
public class MyJZVideoPlayerStandard extends JzvdStd {

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; without it the player cannot be inflated from XML.
     */
    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
