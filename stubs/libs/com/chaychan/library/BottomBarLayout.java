// Stand-in for chaychan's BottomBarLayout library (com.chaychan.library): only the members this app calls.
package com.chaychan.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarItem children kept in step with a ViewPager: tapping a tab (or setCurrentItem)
 * turns the pager to that page, a page turned by code selects its tab, and either way the
 * listener hears of the selection.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int position);
    }

    private final List<BottomBarItem> mItems = new ArrayList<>();
    private ViewPager mViewPager;
    private int mCurrentItem;
    private OnItemSelectedListener mOnItemSelectedListener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof BottomBarItem)) {
                continue;
            }
            final int position = mItems.size();
            BottomBarItem item = (BottomBarItem) getChildAt(i);
            mItems.add(item);
            // A page may replace this listener on its own item to decide itself.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            item.setStatus(position == mCurrentItem);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mCurrentItem) {
                    select(position);
                }
            }
        });
        mCurrentItem = viewPager.getCurrentItem();
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setStatus(i == mCurrentItem);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public BottomBarItem getBottomItem(int position) {
        return mItems.get(position);
    }

    public void setCurrentItem(int position) {
        select(position);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    private void select(int position) {
        mCurrentItem = position;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setStatus(i == position);
        }
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mItems.get(position), position);
        }
    }
}
