/*
 * Shows exam results in item_kaoshichengji_list rows, built on the project's BaseRecyclerAdapter:
 * getItemLayoutId gives the layout and onBindViewHolder fills exam name, course set name, date and
 * score from getItem.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.NonNull;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.KaoshiChengjiList;

public class KaoshichengjiListAdapter extends BaseRecyclerAdapter<KaoshiChengjiList.DataBean.ListBean> {

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        KaoshiChengjiList.DataBean.ListBean listBean = getItem(position);
        holder.setText(R.id.tv_title, listBean.exam_name);
        holder.setText(R.id.tv_fu_title, listBean.course_set_name);
        holder.setText(R.id.tv_time, "日期:" + listBean.exam_time_value);
        holder.setText(R.id.tv_fenshu, listBean.score + "分");
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.item_kaoshichengji_list;
    }
}
