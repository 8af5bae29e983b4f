// Stand-in for chaychan's BottomBarLayout library (com.chaychan.library): only the members this app calls.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a BottomBarLayout: an icon over a label. Either give the tag an ImageView and a
 * TextView as children, or plain attributes: android:src (icon), android:text (label) and
 * android:textColor. A selected tab is in the selected state, so selector drawables and colours
 * with state_selected show it; setIconSelectedResourceId overrides the selected icon.
 */
public class BottomBarItem extends LinearLayout {
    /** Sorted by id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.src, android.R.attr.text};

    private ImageView mImageView;
    private TextView mTextView;
    private Drawable mIconNormal;
    private int mIconSelectedResourceId;
    private boolean mStatus;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        ColorStateList textColor = a.getColorStateList(0);
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        mImageView = new ImageView(context);
        mImageView.setImageDrawable(a.getDrawable(1));
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(iconSize, iconSize));
        mTextView = new TextView(context);
        mTextView.setText(a.getText(2));
        mTextView.setTextSize(12);
        mTextView.setTextColor(textColor != null ? textColor : new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xff3091d8, 0xff999999}));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        a.recycle();
        mIconNormal = mImageView.getDrawable();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() <= 2) {
            return;
        }
        // The layout gave its own icon and label: use those instead of the ones built above.
        removeView(mImageView);
        removeView(mTextView);
        mImageView = null;
        mTextView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mImageView == null && child instanceof ImageView) {
                mImageView = (ImageView) child;
            } else if (mTextView == null && child instanceof TextView) {
                mTextView = (TextView) child;
            }
        }
        mIconNormal = mImageView != null ? mImageView.getDrawable() : null;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setIconSelectedResourceId(@DrawableRes int resId) {
        mIconSelectedResourceId = resId;
        if (mStatus) {
            setStatus(true);
        }
    }

    public void setStatus(boolean isSelected) {
        mStatus = isSelected;
        setSelected(isSelected);
        if (mImageView == null) {
            return;
        }
        if (isSelected && mIconSelectedResourceId != 0) {
            mImageView.setImageResource(mIconSelectedResourceId);
        } else {
            mImageView.setImageDrawable(mIconNormal);
        }
    }
}
