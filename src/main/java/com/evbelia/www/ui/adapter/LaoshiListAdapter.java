/*
 * Binds the teachers in a class detail into item_laoshi_list rows: a center-cropped avatar, the
 * role, the name and the phone. It registers btn_submit as a child click target, so the host's
 * child-click listener receives taps on that button.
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

public class LaoshiListAdapter extends BaseQuickAdapter<BanjiDetail.DataBean.TeacherBean, BaseViewHolder> {

    public LaoshiListAdapter(@Nullable List<BanjiDetail.DataBean.TeacherBean> data) {
        super(R.layout.item_laoshi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanjiDetail.DataBean.TeacherBean item) {
        RequestOptions options = new RequestOptions();
        // Only centerCrop is applied here; unlike the course adapters, no placeholder is set.
        options.centerCrop();
        Glide.with(mContext).load(item.avatar_url).apply(options).into((ImageView) helper.getView(R.id.civ_header));

        helper.setText(R.id.tv_type, item.role);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_phone, item.tel);
        helper.addOnClickListener(R.id.btn_submit);
    }
}
