/*
 * Fills the timetable row layout from each class entry, joining start and end into one time text.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.KeBiao;

import java.util.List;

/**
 * One class of the day: its time, lesson, classroom and address.
 */
public class KeBiaoListAdapter extends BaseQuickAdapter<KeBiao.DataBean.ListBean, BaseViewHolder> {

    public KeBiaoListAdapter(@Nullable List<KeBiao.DataBean.ListBean> data) {
        super(R.layout.item_kebiao_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeBiao.DataBean.ListBean item) {
        // Joined with a full-width tilde. For example, start 08:00 and end 09:30 show as
        // 08:00～09:30.
        helper.setText(R.id.tv_time, item.start_time_value + "～" + item.end_time_value);
        helper.setText(R.id.tv_title, item.lesson_name);
        helper.setText(R.id.tv_classroom, item.classroom_name);
        helper.setText(R.id.tv_addr, item.location_address);
    }
}
