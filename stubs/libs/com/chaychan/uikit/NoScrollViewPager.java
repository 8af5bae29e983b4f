// Stand-in for chaychan's UIKit (com.chaychan.uikit): only the members this app calls.
package com.chaychan.uikit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that pages only when told to (by the bottom bar), never by swiping.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go to the page's own views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Without swiping there is no slide to show; jump straight to the page.
        super.setCurrentItem(item, false);
    }
}
