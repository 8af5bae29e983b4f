/*
 * Binds collected-item beans from ShoucangList into item_shoucang_mian_list rows. Glide loads
 * cover_file_url into iv_pic with center-crop, and the text fields show name, start time, lesson
 * count, buy count and location_value, with fixed labels put before or after the raw values.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.ShoucangList;

import java.util.List;

public class ShoucangListAdapter extends BaseQuickAdapter<ShoucangList.DataBean.ListBean, BaseViewHolder> {

    public ShoucangListAdapter(@Nullable List<ShoucangList.DataBean.ListBean> data) {
        super(R.layout.item_shoucang_mian_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoucangList.DataBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // mContext is the context held by BaseQuickAdapter, and Glide ties the request to it and
        // to the ImageView, so a new load replaces an earlier request on a reused row.
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_kaike_time, "开课时间:" + item.start_time);
        helper.setText(R.id.tv_keshi, "课时:" + item.time);
        helper.setText(R.id.tv_count, item.buy_count + "人学过");
        helper.setText(R.id.tv_type, item.location_value);
    }
}
