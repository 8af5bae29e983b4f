/*
 * Fills item_teacher_list rows with the teacher's name and summary, and loads
 * teacher_avatar_file_url into civ_header through Glide with no crop option, unlike the lists that
 * apply centerCrop.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.TeacherList;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherList.DataBean.ListBean, BaseViewHolder> {

    public TeacherListAdapter(@Nullable List<TeacherList.DataBean.ListBean> data) {
        super(R.layout.item_teacher_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherList.DataBean.ListBean item) {
        Glide.with(mContext).load(item.teacher_avatar_file_url).into((ImageView) helper.getView(R.id.civ_header));
        helper.setText(R.id.tv_name, item.teacher_name);
        helper.setText(R.id.tv_gongsi, item.teacher_summary);
    }
}
