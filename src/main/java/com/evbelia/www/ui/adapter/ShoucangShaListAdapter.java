/*
 * Renders the same ShoucangList bean type with the item_shalong_list layout and different fields:
 * a center-cropped cover through Glide, the name, campaign status and location joined by "|", the
 * normal price, and the registration count.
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

public class ShoucangShaListAdapter extends BaseQuickAdapter<ShoucangList.DataBean.ListBean, BaseViewHolder> {

    public ShoucangShaListAdapter(@Nullable List<ShoucangList.DataBean.ListBean> data) {
        super(R.layout.item_shalong_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoucangList.DataBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        // The view ids don't match their contents here: tv_price carries status|location, tv_count
        // holds the price with a ¥ prefix, and tv_type shows the buy count.
        helper.setText(R.id.tv_price, item.campaign_status_value + "|" + item.location_value);
        helper.setText(R.id.tv_count, "¥" + item.normal_price);
        helper.setText(R.id.tv_type, item.buy_count + "人报名");
    }
}
