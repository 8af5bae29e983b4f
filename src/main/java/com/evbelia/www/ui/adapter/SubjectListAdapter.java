/*
 * Binds question beans from SubjectList into item_subject_list rows, showing the description,
 * status text, difficulty and type, and colours a status badge according to answer_status.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SubjectList;

import java.util.List;

public class SubjectListAdapter extends BaseQuickAdapter<SubjectList.DataBean.ListBean, BaseViewHolder> {

    public SubjectListAdapter(@Nullable List<SubjectList.DataBean.ListBean> data) {
        super(R.layout.item_subject_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.desc);
        // answer_status 0 or 1 gives the blue badge with text rgb(16,111,255), 2 the gray badge
        // with rgb(153,153,153), and -1, -2 or -3 the yellow badge with rgb(255,128,16); any other
        // value leaves the badge as the reused row last had it.
        if (item.answer_status == 1 || item.answer_status == 0) {
            helper.setBackgroundRes(R.id.rl_status_bg, R.drawable.subject_list_status_blue);
            helper.setTextColor(R.id.tv_status, Color.rgb(16, 111, 255));
        } else if (item.answer_status == 2) {
            helper.setBackgroundRes(R.id.rl_status_bg, R.drawable.subject_list_status_gray);
            helper.setTextColor(R.id.tv_status, Color.rgb(153, 153, 153));
        } else if (item.answer_status == -1 || item.answer_status == -2 || item.answer_status == -3) {
            helper.setBackgroundRes(R.id.rl_status_bg, R.drawable.subject_list_status_yellow);
            helper.setTextColor(R.id.tv_status, Color.rgb(255, 128, 16));
        }
        helper.setText(R.id.tv_status, item.answer_status_value);
        // difficulty is concatenated onto an empty string so setText receives it as text.
        helper.setText(R.id.tv_nandu, "" + item.difficulty);
        helper.setText(R.id.tv_fenshu, "0");
        helper.setText(R.id.tv_time_title, item.type_value);
    }
}
