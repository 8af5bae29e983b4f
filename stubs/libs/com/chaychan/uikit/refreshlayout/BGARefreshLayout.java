// Stand-in for chaychan's UIKit (com.chaychan.uikit, after BGARefreshLayout): only the members this app calls.
package com.chaychan.uikit.refreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a list. Pulling down past the header height, or beginRefreshing(), shows the header and
 * asks the delegate to refresh until endRefreshing(). When the holder allows it, scrolling the
 * registered RecyclerView to its end (or beginLoadingMore()) asks the delegate to load more; a
 * delegate that returns true keeps the footer until endLoadingMore(). Header and footer lie over
 * the content, so the list keeps its size.
 */
public class BGARefreshLayout extends FrameLayout {

    public enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * @return true when a load started; the footer then stays until endLoadingMore()
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private RefreshStatus mCurrentRefreshStatus = RefreshStatus.IDLE;
    private BGARefreshLayoutDelegate mDelegate;
    private BGANormalRefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private View mFooterView;
    private RecyclerView mRecyclerView;
    private boolean mIsLoadingMore;
    private boolean mIsShowLoadingMoreView = true;
    private final int mTouchSlop;
    /** A pull longer than this refreshes on release. */
    private final int mReleaseDistance;
    private float mDownY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mReleaseDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
        removeView(mHeaderView);
        removeView(mFooterView);
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        mHeaderView.setVisibility(mCurrentRefreshStatus == RefreshStatus.IDLE ? GONE : VISIBLE);
        mFooterView.setVisibility(mIsLoadingMore && mIsShowLoadingMoreView ? VISIBLE : GONE);
        // Here the header lies over the list; BGARefreshLayout itself puts it above the content
        // with a negative top padding and pushes the list down.
        addView(mHeaderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    /**
     * Scrolling this list down to its last row starts a load-more, and the pull gesture starts
     * only while it is at its top.
     */
    public void shouldHandleRecyclerViewLoadingMore(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only a scroll by the user, not a relayout, reaches the end.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    beginLoadingMore();
                }
            }
        });
    }

    public RefreshStatus getCurrentRefreshStatus() {
        return mCurrentRefreshStatus;
    }

    public void beginRefreshing() {
        if (mCurrentRefreshStatus == RefreshStatus.REFRESHING || mDelegate == null) {
            return;
        }
        changeRefreshStatus(RefreshStatus.REFRESHING);
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    /**
     * Hides the header; does nothing when no refresh runs.
     */
    public void endRefreshing() {
        if (mCurrentRefreshStatus == RefreshStatus.REFRESHING) {
            changeRefreshStatus(RefreshStatus.IDLE);
        }
    }

    /**
     * Asks the delegate only when the holder allows paging here and nothing else runs.
     */
    public void beginLoadingMore() {
        if (mIsLoadingMore || mDelegate == null || mRefreshViewHolder == null
                || !mRefreshViewHolder.isLoadingMoreEnabled()
                || mCurrentRefreshStatus == RefreshStatus.REFRESHING) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            if (mIsShowLoadingMoreView) {
                mFooterView.setVisibility(VISIBLE);
            }
        }
    }

    public void endLoadingMore() {
        mIsLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    private void changeRefreshStatus(RefreshStatus status) {
        mCurrentRefreshStatus = status;
        if (mRefreshViewHolder == null) {
            return;
        }
        if (status == RefreshStatus.PULL_DOWN) {
            mRefreshViewHolder.changeToPullDown();
        } else if (status == RefreshStatus.RELEASE_REFRESH) {
            mRefreshViewHolder.changeToReleaseRefresh();
        } else if (status == RefreshStatus.REFRESHING) {
            mRefreshViewHolder.changeToRefreshing();
        }
        mHeaderView.setVisibility(status == RefreshStatus.IDLE ? GONE : VISIBLE);
    }

    private boolean canContentScrollUp() {
        View content = mRecyclerView != null ? mRecyclerView : getChildAt(0);
        return content != null && content.canScrollVertically(-1);
    }

    private boolean canPull() {
        return mRefreshViewHolder != null && mDelegate != null && !mIsLoadingMore
                && mCurrentRefreshStatus != RefreshStatus.REFRESHING && !canContentScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag while the list is at its top becomes a pull.
                return ev.getY() - mDownY > mTouchSlop && canPull();
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean pulling = mCurrentRefreshStatus == RefreshStatus.PULL_DOWN
                || mCurrentRefreshStatus == RefreshStatus.RELEASE_REFRESH;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the gesture when the touch lands beside a short list.
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                float distance = ev.getY() - mDownY;
                if (pulling || (distance > mTouchSlop && canPull())) {
                    changeRefreshStatus(distance > mReleaseDistance
                            ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    boolean release = mCurrentRefreshStatus == RefreshStatus.RELEASE_REFRESH
                            && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    changeRefreshStatus(RefreshStatus.IDLE);
                    if (release) {
                        beginRefreshing();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
