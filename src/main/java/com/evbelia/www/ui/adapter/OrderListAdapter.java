/*
 * Lists orders with order number, creation time, the first item's name and paid amount, the order
 * total and payment type. A status badge can be tapped only when the order may be reviewed.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.OrderList;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderList.DataBeanX.ListBean, BaseViewHolder> {

    public OrderListAdapter(@Nullable List<OrderList.DataBeanX.ListBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList.DataBeanX.ListBean item) {

        helper.setText(R.id.tv_type1, item.sn);
        helper.setText(R.id.tv_time, item.create_time_value);
        // Only the first element of item.data is shown, so data must hold at least one entry.
        helper.setText(R.id.tv_title, item.data.get(0).name);
        helper.setText(R.id.tv_price1, "¥" + item.data.get(0).paid);
        helper.setText(R.id.tv_price2, "¥" + item.total_paid);
        helper.setText(R.id.tv_type, item.pay_type_value);

        //待评价 蓝色   status_blue
        if (item.comment_auth == 1) {
            helper.setBackgroundRes(R.id.rl_status_bg, R.drawable.subject_list_status_blue);
            helper.setTextColor(R.id.tv_status, Color.rgb(48, 145, 216));
            helper.addOnClickListener(R.id.rl_status_bg);
        } else {
            helper.setBackgroundRes(R.id.rl_status_bg, R.drawable.subject_list_status_gray);
            helper.setTextColor(R.id.tv_status, Color.rgb(153, 153, 153));
            helper.getView(R.id.rl_status_bg).setOnClickListener(null);
            helper.getView(R.id.rl_status_bg).setClickable(false);
        }

    }
}
