/*
 * Shows each class in the grid as its name only.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.WodeBanji;

import java.util.List;

/**
 * One class of the user's class grid, shown by its name.
 */
public class WodebanjiListAdapter extends BaseQuickAdapter<WodeBanji.DataBean.ListBean, BaseViewHolder> {

    public WodebanjiListAdapter(@Nullable List<WodeBanji.DataBean.ListBean> data) {
        super(R.layout.item_wodebanji_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WodeBanji.DataBean.ListBean item) {
        // The only field bound; a tap on the cell is left to whoever sets the adapter's listeners.
        helper.setText(R.id.tv_name, item.getName());
    }
}
