/*
 * Binds RemenZiliao.DataBean items into item_remenziliao_list rows and puts only each item's name
 * into tv_content, while BaseQuickAdapter supplies inflation, view reuse and item lookup.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.RemenZiliao;

import java.util.List;

public class ThreeRemenZiLiaoAdapter extends BaseQuickAdapter<RemenZiliao.DataBean, BaseViewHolder> {

    public ThreeRemenZiLiaoAdapter(@Nullable List<RemenZiliao.DataBean> data) {
        super(R.layout.item_remenziliao_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemenZiliao.DataBean item) {
        helper.setText(R.id.tv_content, item.name);
    }
}
