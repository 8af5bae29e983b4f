/*
 * Lists point records with their description, time and value.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SinglePointList;

import java.util.List;

public class PointListAdapter extends BaseQuickAdapter<SinglePointList, BaseViewHolder> {

    public PointListAdapter(@Nullable List<SinglePointList> data) {
        super(R.layout.item_point_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SinglePointList item) {
        helper.setText(R.id.tv_name, item.content);
        helper.setText(R.id.tv_time, item.create_time_value);
        // Values are shown with a leading plus sign, so a value of 5 reads +5.
        helper.setText(R.id.tv_value, "+" + item.value);
    }
}
