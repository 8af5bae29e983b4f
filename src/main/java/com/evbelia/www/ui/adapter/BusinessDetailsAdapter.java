/*
 * Loads each picture url into the cell's image through Glide, with a placeholder shown until the
 * picture arrives.
 */
package com.evbelia.www.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;

/**
 * The contract pictures of a cooperation record, one url a cell.
 */
public class BusinessDetailsAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Only used as the Glide context, so the adapter lives no longer than the screen that made it.
     */
    private Context mContext;

    public BusinessDetailsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // With DiskCacheStrategy.ALL, both the downloaded and the resized picture are kept on
        // disk, so scrolling back does not refetch.
        Glide.with(mContext).load(getItem(position))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.zwt))
                .into(holder.getImage(R.id.iv_image));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_business_pic;
    }
}
