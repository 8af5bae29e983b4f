/*
 * Fills the article row with the title, the preformatted publish time and a read-count label.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.Wenzhanglist;

import java.util.List;

/**
 * Binds article rows: title, publish time and read count.
 */
public class WenzhangPublicListAdapter extends BaseQuickAdapter<Wenzhanglist.DataBean.ListBean, BaseViewHolder> {

    public WenzhangPublicListAdapter(@Nullable List<Wenzhanglist.DataBean.ListBean> data) {
        super(R.layout.item_wenzhang_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wenzhanglist.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_time, item.publish_time_value);
        // The count is appended as is, so a pv_count of 12 shows as "12次阅读".
        helper.setText(R.id.tv_count, item.pv_count + "次阅读");
    }
}
