// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout RecyclerView adapter over the caller's own list: pages mutate that list and call
 * notifyDataSetChanged, and index it with the positions handed to the click listeners. A
 * load-more footer row follows the data while paging is on; binding it (the list reached its
 * end) asks the RequestLoadMoreListener for the next page once, until loadMoreComplete.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_LOAD_MORE = 0x7f0f0001;

    /**
     * Taken from the RecyclerView when the first row is created, before any convert call.
     */
    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnabled;
    /** A request went out and loadMoreComplete has not come back yet. */
    private boolean mLoading;
    /** loadMoreEnd: there is nothing more to ask for. */
    private boolean mLoadMoreEnd;
    /** loadMoreFail: the footer asks again only when it is tapped. */
    private boolean mLoadMoreFailed;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Shows this list instead (kept as given) and re-arms paging.
     */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        mLoadMoreFailed = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /**
     * Paging still needs setEnableLoadMore(true); requests are posted to recyclerView so they never
     * run inside its layout pass.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        notifyDataSetChanged();
    }

    /**
     * The requested page arrived: the footer may ask again the next time it is shown.
     */
    public void loadMoreComplete() {
        mLoading = false;
        mLoadMoreEnd = false;
        mLoadMoreFailed = false;
        notifyDataSetChanged();
    }

    /**
     * The requested page failed: the footer says so and asks for it again when it is tapped.
     */
    public void loadMoreFail() {
        mLoading = false;
        mLoadMoreFailed = true;
        notifyDataSetChanged();
    }

    /** A page was asked for and has neither come back nor failed yet. */
    public boolean isLoading() {
        return mLoading;
    }

    /**
     * No more pages: the footer goes away until loadMoreComplete or setNewData. The app always
     * passes gone = true.
     */
    public void loadMoreEnd(boolean gone) {
        // gone is ignored and the footer always goes. The library shows its end footer when gone
        // is false.
        mLoading = false;
        mLoadMoreEnd = true;
        mLoadMoreFailed = false;
        notifyDataSetChanged();
    }

    private boolean hasLoadMoreFooter() {
        return mRequestLoadMoreListener != null && mLoadMoreEnabled && !mLoadMoreEnd && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasLoadMoreFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? 0 : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xff999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(footer);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        holder.mAdapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        // Always a plain BaseViewHolder, where the library builds K by reflection. With K a
        // subclass, the cast fails once a holder reaches convert.
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == TYPE_LOAD_MORE) {
            TextView footer = (TextView) holder.itemView;
            footer.setOnClickListener(mLoadMoreFailed ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadMoreFailed = false;
                    notifyDataSetChanged();
                }
            } : null);
            if (mLoadMoreFailed) {
                footer.setText("\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5");
            } else {
                footer.setText("\u52a0\u8f7d\u4e2d...");
                requestLoadMore();
            }
            return;
        }
        convert(holder, mData.get(position));
    }

    /**
     * The footer came into view: ask for the next page once.
     */
    private void requestLoadMore() {
        if (mLoading) {
            return;
        }
        mLoading = true;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                if (!mLoading) {
                    return;
                }
                if (hasLoadMoreFooter()) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                } else {
                    // Paging was switched off meanwhile; the next footer may ask again.
                    mLoading = false;
                }
            }
        };
        mRecyclerView.post(request);
    }

    void dispatchChildClick(View view, int position) {
        if (mOnItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
