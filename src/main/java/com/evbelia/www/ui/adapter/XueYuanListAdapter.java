/*
 * Binds each school row, loading its cover picture through Glide and setting the name and address
 * texts.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.XueYuanList;

import java.util.List;

/**
 * Binds school rows: picture, name and address.
 */
public class XueYuanListAdapter extends BaseQuickAdapter<XueYuanList.DataBean.ListBean, BaseViewHolder> {

    /**
     * The list may be null; BaseQuickAdapter then starts from an empty list.
     */
    public XueYuanListAdapter(@Nullable List<XueYuanList.DataBean.ListBean> data) {
        super(R.layout.item_xueyuan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XueYuanList.DataBean.ListBean item) {
        // mContext is the BaseQuickAdapter field. centerCrop fills the picture cell, and the
        // placeholder shows until the cover arrives or when no url is given.
        Glide.with(mContext).load(item.cover_file_url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.zwt))
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.full_name);
        helper.setText(R.id.tv_addr, item.location_address);
    }
}
