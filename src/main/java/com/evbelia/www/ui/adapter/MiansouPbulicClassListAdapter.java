/*
 * Binds course list entries into item_myclass_list rows, loading the cover through
 * GlideUtils.loadImgWithZwt and filling the name, tag, buy count and a course-type label.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.ZaixianPublic;
import com.evbelia.www.utils.GlideUtils;

import java.util.List;

public class MiansouPbulicClassListAdapter extends BaseQuickAdapter<ZaixianPublic.DataBean.ListBean, BaseViewHolder> {

    public MiansouPbulicClassListAdapter(@Nullable List<ZaixianPublic.DataBean.ListBean> data) {
        super(R.layout.item_myclass_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZaixianPublic.DataBean.ListBean item) {
        GlideUtils.loadImgWithZwt(mContext, item.cover_file_url, (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_price, item.tag);
        helper.setText(R.id.tv_count, item.buy_count + "人学过");
        // Only type 1 gets the 面授课程 label; every other value, including unknown ones, falls to
        // 在线课程.
        if (1 == item.type) {
            helper.setText(R.id.tv_type, "面授课程");
        } else {
            helper.setText(R.id.tv_type, "在线课程");
        }
    }
}
