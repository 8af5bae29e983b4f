// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): only the members this app calls.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps a list. When sticky and the list shows a GroupedRecyclerViewAdapter, the header of the
 * group at the top is kept pinned over the list, pushed up by the next group's header. With any
 * other adapter it is a plain frame.
 */
public class StickyHeaderLayout extends FrameLayout {
    private boolean mSticky;
    private RecyclerView mRecyclerView;
    private GroupedRecyclerViewAdapter mAdapter;
    private BaseViewHolder mHeaderHolder;

    /** Posted, because the list reports scrolls during its own layout. */
    private final Runnable mUpdate = this::updateHeader;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            postUpdate();
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            postUpdate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            postUpdate();
        }
    };

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        postUpdate();
    }

    /**
     * Called by GroupedRecyclerViewAdapter when it is set on a list inside this layout.
     */
    public void attachAdapter(RecyclerView recyclerView, GroupedRecyclerViewAdapter adapter) {
        recyclerView.addOnScrollListener(mScrollListener);
        adapter.registerAdapterDataObserver(mDataObserver);
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        postUpdate();
    }

    private void postUpdate() {
        removeCallbacks(mUpdate);
        post(mUpdate);
    }

    private void updateHeader() {
        int group = -1;
        if (mSticky && mAdapter != null && mRecyclerView.getChildCount() > 0) {
            int position = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
            if (position != RecyclerView.NO_POSITION) {
                group = mAdapter.getGroupPositionForPosition(position);
            }
        }
        if (group < 0 || !mAdapter.hasHeader(group)) {
            if (mHeaderHolder != null) {
                mHeaderHolder.itemView.setVisibility(GONE);
            }
            return;
        }
        if (mHeaderHolder == null) {
            mHeaderHolder = mAdapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(mHeaderHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mAdapter.onBindHeaderViewHolder(mHeaderHolder, group);
        View header = mHeaderHolder.itemView;
        header.setVisibility(VISIBLE);

        // The next group's header, once it reaches the pinned one, pushes it up and out.
        float offset = 0;
        for (int i = 1; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int position = mRecyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION
                    && mAdapter.getItemViewType(position) == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                offset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        header.setTranslationY(mRecyclerView.getTop() + offset);
    }
}
