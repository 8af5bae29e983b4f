/*
 * Binds RemenZixun.DataBean items into rows inflated from item_remenzixun_list and writes only
 * each item's name into tv_content, while BaseQuickAdapter handles inflation, holder reuse and
 * position lookup.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.RemenZixun;

import java.util.List;

public class SecondRemenZixunAdapter extends BaseQuickAdapter<RemenZixun.DataBean, BaseViewHolder> {

    public SecondRemenZixunAdapter(@Nullable List<RemenZixun.DataBean> data) {
        super(R.layout.item_remenzixun_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemenZixun.DataBean item) {
        helper.setText(R.id.tv_content, item.name);
    }
}
