/*
 * Binds activity entries into item_remenhuodong_list rows: a center-cropped cover loaded by Glide
 * with the zwt drawable as placeholder, plus the name, the campaign status text and the location
 * text.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.FirstRemenHuodong;

import java.util.List;

public class FirstHuodongAdapter extends BaseQuickAdapter<FirstRemenHuodong.DataBean, BaseViewHolder> {

    public FirstHuodongAdapter(@Nullable List<FirstRemenHuodong.DataBean> data) {
        super(R.layout.item_remenhuodong_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstRemenHuodong.DataBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop().placeholder(R.drawable.zwt);
        // The zwt placeholder fills the ImageView while the cover loads, so an image from a
        // recycled row is not shown meanwhile.
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_status, item.campaign_status_value);
        helper.setText(R.id.tv_addr, item.location_value);
    }
}
