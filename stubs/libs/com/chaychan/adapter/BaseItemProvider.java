// Stand-in for chaychan's multi-type item provider (com.chaychan.adapter): only the members this app calls.
package com.chaychan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row type of a multi-type list: its view type, its layout and how it binds an item.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /**
     * Set by the adapter that hosts the provider, before any convert call.
     */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
