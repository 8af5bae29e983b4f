// Stand-in for chaychan's UIKit (com.chaychan.uikit): only the members this app calls.
package com.chaychan.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line "network unavailable" tip bar, hidden until show(); it hides itself after a moment.
 */
public class TipView extends TextView {
    private static final long SHOW_MILLIS = 2000;

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        setText("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
        setBackgroundColor(0xffd4e8f6);
        setTextColor(0xff3091d8);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setVisibility(GONE);
    }

    public void show() {
        removeCallbacks(mHide);
        setVisibility(VISIBLE);
        postDelayed(mHide, SHOW_MILLIS);
    }
}
