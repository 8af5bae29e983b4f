// Stand-in for chaychan's UIKit (com.chaychan.uikit, after BGARefreshLayout): only the members this app calls.
package com.chaychan.uikit.refreshlayout;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Builds the refresh header (one line of text: pull, release or refreshing) and the load-more
 * footer of a BGARefreshLayout, and says whether that layout pages by itself.
 */
public class BGANormalRefreshViewHolder {
    private final Context mContext;
    private final boolean mIsLoadingMoreEnabled;
    private String mPullDownRefreshText = "\u4e0b\u62c9\u5237\u65b0";
    private String mReleaseRefreshText = "\u91ca\u653e\u66f4\u65b0";
    private String mRefreshingText = "\u52a0\u8f7d\u4e2d...";
    private int mBackgroundColorRes;
    private TextView mHeaderView;
    private TextView mFooterView;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public void setRefreshViewBackgroundColorRes(@ColorRes int colorRes) {
        mBackgroundColorRes = colorRes;
    }

    public void setPullDownRefreshText(String text) {
        mPullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        mReleaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        mRefreshingText = text;
    }

    boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /**
     * The header here is a single centred line of text that only changes wording; the library's
     * normal holder also shows an arrow and a progress image.
     */
    TextView getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = newTextView();
            mHeaderView.setBackgroundColor(ContextCompat.getColor(mContext, mBackgroundColorRes));
        }
        return mHeaderView;
    }

    TextView getLoadMoreFooterView() {
        if (mFooterView == null) {
            mFooterView = newTextView();
            mFooterView.setBackgroundColor(0xfff3f5f4);
            // The footer wording is fixed here, whereas the library lets callers set the
            // loading-more text.
            mFooterView.setText("\u52a0\u8f7d\u4e2d...");
        }
        return mFooterView;
    }

    void changeToPullDown() {
        getRefreshHeaderView().setText(mPullDownRefreshText);
    }

    void changeToReleaseRefresh() {
        getRefreshHeaderView().setText(mReleaseRefreshText);
    }

    void changeToRefreshing() {
        getRefreshHeaderView().setText(mRefreshingText);
    }

    private TextView newTextView() {
        TextView view = new TextView(mContext);
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff777777);
        return view;
    }
}
