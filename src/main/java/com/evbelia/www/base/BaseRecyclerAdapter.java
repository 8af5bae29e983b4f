/*
 * Backs a RecyclerView with a list of T: setNewData and appendData change the list and redraw
 * every row, and getItemCount and getItem read it. Rows are inflated from the subclass's layout
 * for each view type. Binding is left to the subclass's onBindViewHolder, which works through
 * CommonHolder.
 */
package com.evbelia.www.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter where subclasses give the row layout and bind a row through CommonHolder; the
 * base keeps the data and reports row clicks.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.CommonHolder> {

    /** Never null: callers read getData().size() right after setNewData(null). */
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    public abstract int getItemLayoutId(int viewType);

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        final CommonHolder holder = new CommonHolder(itemView);
        // One handler is set per holder, and it reads mListener and the position at click time. A
        // listener set after rows exist still hears clicks, and a recycled holder reports its
        // current row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the row was
                    // removed but the layout has not yet been redone, so check it before getItem.
                    mListener.onItemClick(parent, holder, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the rows; null clears them. */
    public void setNewData(List<T> data) {
        // The given list is kept, not copied, so a later appendData adds into the caller's own
        // list.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        // Redraws all rows even when data is null and nothing was added.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, CommonHolder holder, int position);
    }

    /** Looks up a row's child views once and keeps them. */
    public static class CommonHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> mViews = new SparseArray<>();

        public CommonHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            // A missing id caches null, which SparseArray also returns for an absent key, so that
            // id is searched again on each call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return view;
        }

        public TextView getText(int viewId) {
            // Throws ClassCastException if the id names a view that is not a TextView; getImage
            // does the same for ImageView.
            return (TextView) getView(viewId);
        }

        public ImageView getImage(int viewId) {
            return (ImageView) getView(viewId);
        }

        public void setText(int viewId, String text) {
            getText(viewId).setText(text);
        }
    }
}
