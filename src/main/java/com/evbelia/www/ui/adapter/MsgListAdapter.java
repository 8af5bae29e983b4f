/*
 * Shows each message's name and creation time, and greys the name once the message has been read.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.MsgList;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgList.DataBeanX.ListBean, BaseViewHolder> {

    public MsgListAdapter(@Nullable List<MsgList.DataBeanX.ListBean> data) {
        super(R.layout.item_msg_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgList.DataBeanX.ListBean item) {
        helper.setText(R.id.tv_name, item.name);

        helper.setText(R.id.tv_time, item.create_time_value);


        // Only whether_read equal to 1 counts as read and gets the lighter #999999; any other
        // value, such as 0, gets #333333. Setting the colour in both branches stops a recycled row
        // from keeping the last item's colour.
        if (item.whether_read == 1) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }

    }
}
