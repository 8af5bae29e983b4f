/*
 * Lists leave requests with student name, leave type, start and end times, class and approval
 * status. A coloured dot marks each status, and the delete and details areas are tappable.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.QingJiaList;

import java.util.List;

public class QIngjiaListAdapter extends BaseQuickAdapter<QingJiaList.DataBean.ListBean, BaseViewHolder> {

    public QIngjiaListAdapter(@Nullable List<QingJiaList.DataBean.ListBean> data) {
        super(R.layout.item_qingjia_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QingJiaList.DataBean.ListBean item) {


        helper.setText(R.id.tv_name, item.student_name);
        helper.setText(R.id.tv_type, item.type_value);
        helper.setText(R.id.tv_time, item.start_time_value + "～" + item.end_time_value);

        //蓝色点  橙色点 红色点
        if ("申请中".equals(item.approve_status)) {
            // equals is called on the constant, so a null approve_status matches none of the three
            // and leaves the dot background unchanged.
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.dot_blue);
        } else if ("已通过".equals(item.approve_status)) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.dot_orange);
        } else if ("未通过".equals(item.approve_status)) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.dot_red);
        }


        helper.setText(R.id.tv_status, item.approve_status);


        helper.setText(R.id.tv_status, item.approve_status);
        helper.setText(R.id.tv_banji, item.class_name);

        // Registering these child views sends their taps to the adapter's child-click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.rl_shanchu);

        helper.addOnClickListener(R.id.rl_xiangqing);


    }
}
