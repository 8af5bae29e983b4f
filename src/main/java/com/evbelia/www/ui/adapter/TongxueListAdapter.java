/*
 * Renders classmate entries from BanjiDetail student data in item_tongxue_list, with a
 * center-cropped avatar loaded through Glide into civ_header, the name, and labelled native-place
 * and phone lines.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.BanjiDetail;

import java.util.List;

public class TongxueListAdapter extends BaseQuickAdapter<BanjiDetail.DataBean.StudentDataBean, BaseViewHolder> {

    public TongxueListAdapter(@Nullable List<BanjiDetail.DataBean.StudentDataBean> data) {
        super(R.layout.item_tongxue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanjiDetail.DataBean.StudentDataBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(mContext).load(item.avatar_url).apply(options).into((ImageView) helper.getView(R.id.civ_header));
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_jiguan, "籍贯:" + item.census_register_location_name);
        helper.setText(R.id.tv_phone, "电话:" + item.phone);
        // Registering btn_submit as a child click target lets the host's item-child click listener
        // handle the button separately from a tap on the whole row.
        helper.addOnClickListener(R.id.btn_submit);
    }
}
