// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (a list, or a layout holding one). Pulling down at the top refreshes,
 * pulling up at the bottom or scrolling a list to its end loads more; autoRefresh refreshes from
 * code. A spinner shows at the top or bottom until the matching finish call. Pulls and scroll
 * loads are off while the layout is disabled, and load-more stays off after a "no more data"
 * finish until the next refresh starts.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mDisableContentWhenRefresh;
    private boolean mDisableContentWhenLoading;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int mPull;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new ProgressBar(context);
        mFooter = new ProgressBar(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView list = findList(this);
        if (list != null) {
            list.addOnScrollListener(mScrollListener);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
    }

    public void setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void autoRefresh() {
        autoRefresh(0, 300, 1f, false);
    }

    /**
     * Refreshes after delayed ms, as if pulled. duration and dragRate shape the pull animation,
     * which this stand-in does not play; with animationOnly the listener is not called.
     */
    public void autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        postDelayed(() -> {
            if (!mRefreshing && !mLoading) {
                startRefresh(!animationOnly);
            }
        }, delayed);
    }

    public void finishRefresh() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    public void finishLoadMore() {
        mLoading = false;
        mFooter.setVisibility(GONE);
    }

    public void finishRefreshWithNoMoreData() {
        finishRefresh();
        mNoMoreData = true;
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
    }

    private void startRefresh(boolean notify) {
        mRefreshing = true;
        mNoMoreData = false;
        showSpinner(mHeader, Gravity.TOP);
        if (notify && mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        showSpinner(mFooter, Gravity.BOTTOM);
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore(this);
        }
    }

    private boolean canRefresh() {
        return isEnabled() && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return isEnabled() && mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading;
    }

    /** Added on first use, so it is drawn over the content inflated before it. */
    private void showSpinner(ProgressBar spinner, int gravity) {
        if (spinner.getParent() == null) {
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    gravity | Gravity.CENTER_HORIZONTAL));
        }
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
    }

    private boolean contentDisabled() {
        return (mRefreshing && mDisableContentWhenRefresh) || (mLoading && mDisableContentWhenLoading);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentDisabled()) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0) {
            mPull = pullDirection(ev.getY() - mDownY);
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentDisabled()) {
            return true;
        }
        View content = content();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch, e.g. over an empty list.
                mDownY = ev.getY();
                mPull = 0;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    mPull = pullDirection(dy);
                }
                if (content != null && mPull != 0) {
                    // The content follows the finger at half speed, only in the pull's direction.
                    content.setTranslationY(mPull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean farEnough = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy / 2) >= mTriggerDistance;
                if (farEnough && mPull > 0 && canRefresh()) {
                    startRefresh(true);
                } else if (farEnough && mPull < 0 && canLoadMore()) {
                    startLoadMore();
                }
                mPull = 0;
                return true;
            default:
                return true;
        }
    }

    private int pullDirection(float dy) {
        View target = findList(this);
        if (target == null) {
            target = content();
        }
        if (target == null) {
            return 0;
        }
        if (dy > mTouchSlop && canRefresh() && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && canLoadMore() && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
