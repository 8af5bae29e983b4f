package com.evbelia.www.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup with its own layout. The constructor only inflates and sizes it; subclasses run their
 * hooks themselves once their own fields are set.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected View mLayoutView;
    protected Context mContext;

    public BasePopupWindow(int width, int height, int layoutId, Context context) {
        mContext = context;
        // Inflated without a parent, so the root's own layout size is dropped; setWidth and
        // setHeight decide it.
        mLayoutView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(mLayoutView);
        setWidth(width);
        setHeight(height);
    }

    protected abstract void initView(String address, String nation);

    protected abstract void initData();

    protected abstract void setListener();

    /** Shows the popup just below the anchor, marginDp lower. */
    public void showAtLocationBottom(View anchor, float marginDp) {
        // Converts dp to px, rounded to nearest: 5dp at density 1.5 is 7.5, and adding 0.5 gives
        // 8px.
        int marginPx = (int) (marginDp * mContext.getResources().getDisplayMetrics().density + 0.5f);
        showAsDropDown(anchor, 0, marginPx);
    }
}
