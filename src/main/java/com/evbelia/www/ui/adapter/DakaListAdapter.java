/*
 * Binds attendance records into item_shangkedaka_list rows, showing lesson name, address, date,
 * and start and end times formatted by DateFormaterUtils. Each row has a start block and an end
 * block whose backgrounds follow the status codes -1, 0 and 1. Only a block in status 0 is
 * registered as a child click target for the host's child-click listener.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.DakaList;
import com.evbelia.www.utils.DateFormaterUtils;

import java.util.List;

public class DakaListAdapter extends BaseQuickAdapter<DakaList.DataBean.ListBean, BaseViewHolder> {

    public DakaListAdapter(@Nullable List<DakaList.DataBean.ListBean> data) {
        super(R.layout.item_shangkedaka_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DakaList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.lesson_name);
        helper.setText(R.id.tv_addr, item.location_address);

        // The long times become strings through + "" because the formatter takes string input;
        // start_time feeds both the date and the start time.
        helper.setText(R.id.tv_date_time, DateFormaterUtils.dateNotime(item.start_time + ""));
        helper.setText(R.id.tv_shangke_time, DateFormaterUtils.timesNoDate(item.start_time + ""));
        helper.setText(R.id.tv_xiake_time, DateFormaterUtils.timesNoDate(item.end_time + ""));

        // Clears the listener and clickability that a recycled row may carry, since only status 0
        // below registers the block again.
        helper.getView(R.id.rl_shangke_bg).setOnClickListener(null);
        helper.getView(R.id.rl_shangke_bg).setClickable(false);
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
        // The colours are swapped between blocks: -1 is green for start but red for end, and 1 is
        // red for start but green for end.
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
