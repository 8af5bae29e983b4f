// Stand-in for FlycoTabLayout (com.flyco.tablayout): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal segments in a rounded outline; the current one is filled. A tap on a segment
 * tells the listener; setCurrentTab only changes the look.
 */
public class SegmentTabLayout extends LinearLayout {
    private static final int ACCENT = 0xFF106FFF;

    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable outline = new GradientDrawable();
        outline.setStroke((int) Math.max(1, density), ACCENT);
        outline.setCornerRadius(4 * density);
        setBackground(outline);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int index = i;
            tab.setOnClickListener(v -> {
                if (index == mCurrentTab) {
                    if (mListener != null) {
                        mListener.onTabReselect(index);
                    }
                } else {
                    setCurrentTab(index);
                    if (mListener != null) {
                        mListener.onTabSelect(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurrentTab(Math.min(mCurrentTab, Math.max(0, titles.length - 1)));
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : ACCENT);
            tab.setBackgroundColor(selected ? ACCENT : Color.TRANSPARENT);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
