// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): only the members this app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

/**
 * Lays groups out as flat rows: each group is an optional header, its children, then an optional
 * footer. Subclasses give the counts, layouts and binding; rows are inflated by type.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += rowCount(group);
        }
        return count;
    }

    /**
     * Each row kind always gets one fixed view type here, so the layout getters always receive
     * that constant. The library also lets subclasses give their own types per group through
     * getHeaderViewType, getFooterViewType and getChildViewType.
     */
    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int row = position - firstRow(group);
        if (hasHeader(group) && row == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && row == rowCount(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    /**
     * The group holding the row at this adapter position, or -1 past the last row.
     */
    public int getGroupPositionForPosition(int position) {
        int first = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            first += rowCount(group);
            if (position < first) {
                return group;
            }
        }
        return -1;
    }

    /**
     * The child index within the group for this adapter position, or -1 for its header, its
     * footer or a row outside the group.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int child = position - firstRow(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        if (viewType == TYPE_CHILD) {
            // Positions are read at click time, so rows moved by later changes report where they
            // are now.
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (mOnChildClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                int group = getGroupPositionForPosition(position);
                int child = getChildPositionForPosition(group, position);
                if (child >= 0) {
                    mOnChildClickListener.onChildClick(this, holder, group, child);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    /**
     * A StickyHeaderLayout around the list pins this adapter's group headers.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof StickyHeaderLayout) {
            ((StickyHeaderLayout) parent).attachAdapter(recyclerView, this);
        }
    }

    private int rowCount(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    private int firstRow(int group) {
        int first = 0;
        for (int i = 0; i < group; i++) {
            first += rowCount(i);
        }
        return first;
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
