/*
 * Image view that measures itself with its width spec passed for both dimensions, so the height is
 * constrained exactly like the width.
 */
package com.evbelia.www.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 200 px, both sides are measured against that 200 px spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
