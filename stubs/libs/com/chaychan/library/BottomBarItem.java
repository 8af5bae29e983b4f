// Stand-in for chaychan's BottomBarLayout library (com.chaychan.library): only the members this app calls.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a BottomBarLayout: an icon (android:src) over a label (android:text). A selected tab
 * is in the selected state, so selector drawables with state_selected show it and the label turns
 * blue; setIconSelectedResourceId overrides the selected icon.
 */
public class BottomBarItem extends LinearLayout {
    /** Sorted by id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView mImageView;
    private final Drawable mIconNormal;
    private int mIconSelectedResourceId;
    private boolean mStatus;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        mImageView = new ImageView(context);
        mImageView.setImageDrawable(a.getDrawable(0));
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(iconSize, iconSize));
        TextView textView = new TextView(context);
        textView.setText(a.getText(1));
        textView.setTextSize(12);
        textView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xff3091d8, 0xff999999}));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        a.recycle();
        mIconNormal = mImageView.getDrawable();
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
        if (isSelected && mIconSelectedResourceId != 0) {
            mImageView.setImageResource(mIconSelectedResourceId);
        } else {
            mImageView.setImageDrawable(mIconNormal);
        }
    }
}
