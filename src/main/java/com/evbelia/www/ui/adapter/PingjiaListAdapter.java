/*
 * Lists reviews, each with the reviewer's avatar, name, time and content.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.PingjiaList;

import java.util.List;

public class PingjiaListAdapter extends BaseQuickAdapter<PingjiaList.DataBean.ListBean, BaseViewHolder> {

    public PingjiaListAdapter(@Nullable List<PingjiaList.DataBean.ListBean> data) {
        super(R.layout.item_pingjia_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingjiaList.DataBean.ListBean item) {


        // Glide loads the avatar URL asynchronously into civ_header, cast to ImageView; the
        // request is bound to mContext's lifecycle.
        Glide.with(mContext).load(item.user_avatar_url).into((ImageView) helper.getView(R.id.civ_header));

        helper.setText(R.id.tv_name, item.user_name);
        helper.setText(R.id.tv_time, item.create_time_value);
        helper.setText(R.id.tv_content, item.content);


    }
}
