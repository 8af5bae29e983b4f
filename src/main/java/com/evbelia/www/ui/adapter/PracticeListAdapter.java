/*
 * Lists practice entries, showing only each course set's name.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SinglePractice;

import java.util.List;

public class PracticeListAdapter extends BaseQuickAdapter<SinglePractice, BaseViewHolder> {

    public PracticeListAdapter(@Nullable List<SinglePractice> data) {
        super(R.layout.item_practice_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SinglePractice item) {
        helper.setText(R.id.tv_title, item.course_set_name);

    }
}
