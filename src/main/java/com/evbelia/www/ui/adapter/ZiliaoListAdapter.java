/*
 * Fills the study material row from each item, prefixing the download count and the price with
 * fixed labels.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.ZiliaoList;

import java.util.List;

/**
 * Binds one study material row: name, publish date, downloads and price, as its detail shows them.
 */
public class ZiliaoListAdapter extends BaseQuickAdapter<ZiliaoList.DataBean.ListBean, BaseViewHolder> {

    public ZiliaoListAdapter(@Nullable List<ZiliaoList.DataBean.ListBean> data) {
        super(R.layout.item_ziliao_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiliaoList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_time, item.publish_time_value);
        // The count is appended as is, for example buy_count 5 gives "下载次数：5".
        helper.setText(R.id.tv_count, "下载次数：" + item.buy_count);
        // The price text is not formatted, so a normal_price of "9.9" shows as ¥9.9.
        helper.setText(R.id.tv_price, "¥" + item.normal_price);
    }
}
