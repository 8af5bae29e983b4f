/*
 * Binds each certificate's name and loads its picture url through Glide into the cell image.
 */
package com.evbelia.www.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.Zhengshu;

/**
 * One certificate a row: its picture and its name.
 */
public class ZhengshuListAdapter extends BaseRecyclerAdapter<Zhengshu.DataBean.ListBean> {

    /**
     * The context used by Glide, taken from the constructor.
     */
    private Context mContext;

    public ZhengshuListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // Read from the base adapter's list by position; the item is used for both the text and
        // the picture.
        Zhengshu.DataBean.ListBean item = getItem(position);
        holder.setText(R.id.tv_title, item.name);
        // Both the original and the resized picture are cached on disk, and the placeholder shows
        // while loading.
        Glide.with(mContext).load(item.url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.zwt))
                .into(holder.getImage(R.id.iv_image));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_zhengshu_list;
    }
}
