/*
 * Shows AllZhanye.DataBean entries in item_zhuangye_bk_list rows. The name goes to tv_name, and
 * Glide loads the icon URL into iv_pic with default options, replacing any request still pending
 * on a reused row's ImageView.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.AllZhanye;

import java.util.List;

public class ThreeZhuanyeAdapter extends BaseQuickAdapter<AllZhanye.DataBean, BaseViewHolder> {

    public ThreeZhuanyeAdapter(@Nullable List<AllZhanye.DataBean> data) {
        super(R.layout.item_zhuangye_bk_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllZhanye.DataBean item) {
        helper.setText(R.id.tv_name,item.name);
        Glide.with(mContext).load(item.icon).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
