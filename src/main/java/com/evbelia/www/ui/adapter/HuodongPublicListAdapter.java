/*
 * Binds activity list entries into item_huodong_list rows. It loads the cover through
 * GlideUtils.loadImgWithZwt and fills the title, a combined status and location line, the sign-up
 * count and the price.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.HuodongList;
import com.evbelia.www.utils.GlideUtils;

import java.util.List;

public class HuodongPublicListAdapter extends BaseQuickAdapter<HuodongList.DataBean.ListBean, BaseViewHolder> {
    public HuodongPublicListAdapter(@Nullable List<HuodongList.DataBean.ListBean> data) {
        super(R.layout.item_huodong_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuodongList.DataBean.ListBean item) {
        GlideUtils.loadImgWithZwt(mContext, item.cover_file_url, (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        // The view ids do not match their contents here: tv_price holds status and location,
        // tv_type holds the sign-up count and tv_count holds the price.
        helper.setText(R.id.tv_price, item.campaign_status_value + " | " + item.location_value);
        helper.setText(R.id.tv_type, item.buy_count + "人报名");
        helper.setText(R.id.tv_count, "\u00a5"+item.normal_price);
    }
}
