/*
 * Lists a user's answered subjects with description, status text, difficulty, score and type. The
 * numeric answer_status picks the badge background and the status text colour.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.MyAnswerList;

import java.util.List;

public class MyAnswerListAdapter extends BaseQuickAdapter<MyAnswerList.DataBean.ListBean, BaseViewHolder> {

    public MyAnswerListAdapter(@Nullable List<MyAnswerList.DataBean.ListBean> data) {
        super(R.layout.item_subject_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAnswerList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.desc);


        /**
         *   0、1 蓝色   status_blue
         *   2 灰色   status_gray
         *   -1、-2、-3 黄色   status_yellow
         */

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

        // The shown status words come from answer_status_value; the number answer_status only
        // chose the style above.
        helper.setText(R.id.tv_status, item.answer_status_value);
        // Difficulty and score are appended to an empty string so setText gets a String; a bare
        // int would be read as a string resource id.
        helper.setText(R.id.tv_nandu, item.difficulty + "");
        helper.setText(R.id.tv_fenshu, item.score + "");
        helper.setText(R.id.tv_time_title, item.type_value);


    }
}
