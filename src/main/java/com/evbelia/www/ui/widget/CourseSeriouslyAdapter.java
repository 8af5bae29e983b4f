/*
 * Lists courses in the course picker: each row uses the adapter_course_seriously layout and shows
 * the item's course_name in its title_tv view, with the item taken by position from the adapter's
 * data.
 */
package com.evbelia.www.ui.widget;

import android.support.annotation.NonNull;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.GetCourseListBean;

public class CourseSeriouslyAdapter extends BaseRecyclerAdapter<GetCourseListBean.DataBean.ListBean> {

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        GetCourseListBean.DataBean.ListBean listBean = getItem(position);
        holder.setText(R.id.title_tv, listBean.course_name);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_course_seriously;
    }
}
