/*
 * Fills class-attendance rows from ShangkeDakaList list beans with the lesson name, the address, a
 * date, start and end times formatted by DateFormaterUtils, and two status blocks for the start
 * and end check-ins. Each block's background follows its status code. A block is registered as a
 * child click target through addOnClickListener only when its status is 0, so the hosting screen's
 * item-child click listener receives only those taps. Both status texts come straight from
 * status_value.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.ShangkeDakaList;
import com.evbelia.www.utils.DateFormaterUtils;

import java.util.List;

public class ShangkeDakaListAdapter extends BaseQuickAdapter<ShangkeDakaList.DataBean.ListBean, BaseViewHolder> {

    public ShangkeDakaListAdapter(@Nullable List<ShangkeDakaList.DataBean.ListBean> data) {
        super(R.layout.item_shangkedaka_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangkeDakaList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.lesson_name);
        helper.setText(R.id.tv_addr, item.location_address);
        // start_time and end_time are concatenated onto an empty string so DateFormaterUtils
        // receives a String, and the same start_time feeds both the date-only field and the
        // start-time field.
        helper.setText(R.id.tv_date_time, DateFormaterUtils.dateNotime("" + item.start_time));
        helper.setText(R.id.tv_shangke_time, DateFormaterUtils.timesNoDate("" + item.start_time));
        helper.setText(R.id.tv_xiake_time, DateFormaterUtils.timesNoDate("" + item.end_time));
        //上课
        helper.getView(R.id.rl_shangke_bg).setOnClickListener(null);
        helper.getView(R.id.rl_shangke_bg).setClickable(false);
        // Start status -1 gives green, 0 orange and 1 red, while the end block below maps -1 to
        // red and 1 to green.
        if (item.attendance.start.status == -1) {
            helper.setBackgroundRes(R.id.rl_shangke_bg, R.drawable.shangkedaka_list_status_green);
        } else if (item.attendance.start.status == 0) {
            helper.setBackgroundRes(R.id.rl_shangke_bg, R.drawable.shangkedaka_list_status_orange);
            helper.addOnClickListener(R.id.rl_shangke_bg);
        } else if (item.attendance.start.status == 1) {
            helper.setBackgroundRes(R.id.rl_shangke_bg, R.drawable.shangkedaka_list_status_red);
        }
        helper.setText(R.id.tv_shangke_status, item.attendance.start.status_value);

        helper.setText(R.id.tv_xiake_status, item.attendance.end.status_value);
        //下课
        if (item.attendance.end.status == -1) {
            helper.setBackgroundRes(R.id.rl_xiake_bg, R.drawable.shangkedaka_list_status_red);
        } else if (item.attendance.end.status == 0) {
            helper.setBackgroundRes(R.id.rl_xiake_bg, R.drawable.shangkedaka_list_status_orange);
            helper.addOnClickListener(R.id.rl_xiake_bg);
        } else if (item.attendance.end.status == 1) {
            helper.setBackgroundRes(R.id.rl_xiake_bg, R.drawable.shangkedaka_list_status_green);
        }

    }
}
