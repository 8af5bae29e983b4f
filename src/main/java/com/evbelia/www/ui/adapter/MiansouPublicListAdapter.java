/*
 * Binds each public course entry to one row of item_public_miansou_list. Each row shows a cover
 * image loaded through GlideUtils, the course name, start time, lesson count, how many people
 * bought it and the school name. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.MiansouPublic;
import com.evbelia.www.utils.GlideUtils;

import java.util.List;

public class MiansouPublicListAdapter extends BaseQuickAdapter<MiansouPublic.DataBean.ListBean, BaseViewHolder> {

    public MiansouPublicListAdapter(@Nullable List<MiansouPublic.DataBean.ListBean> data) {
        super(R.layout.item_public_miansou_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiansouPublic.DataBean.ListBean item) {
        GlideUtils.loadImgWithZwt(mContext, item.cover_file_url, helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        // Start time and lesson count go after fixed labels, and the buy count before a fixed
        // suffix, by plain string concatenation.
        helper.setText(R.id.tv_kaike_time, "开课时间:"+item.start_time);
        helper.setText(R.id.tv_keshi, "课时:"+item.time);
        helper.setText(R.id.tv_count, item.buy_count+"人学过");
        helper.setText(R.id.tv_type, item.school_name);

    }
}
