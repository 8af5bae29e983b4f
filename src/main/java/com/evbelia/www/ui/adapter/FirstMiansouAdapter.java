/*
 * Binds course entries into item_public_miansou_list rows: a center-cropped Glide cover with the
 * zwt placeholder, the name, the start time and class hours after fixed labels, the buy count with
 * the 人学过 suffix, and the school name in the type view.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.FirstMiansou;

import java.util.List;

public class FirstMiansouAdapter extends BaseQuickAdapter<FirstMiansou.DataBean, BaseViewHolder> {
    public FirstMiansouAdapter(@Nullable List<FirstMiansou.DataBean> data) {
        super(R.layout.item_public_miansou_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstMiansou.DataBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop().placeholder(R.drawable.zwt);
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        // start_time and time are joined to their labels as they arrive, without the
        // DateFormaterUtils formatting that other list adapters apply.
        helper.setText(R.id.tv_kaike_time, "开课时间:" + item.start_time);
        helper.setText(R.id.tv_keshi, "课时:" + item.time);
        helper.setText(R.id.tv_count, item.buy_count + "人学过");
        helper.setText(R.id.tv_type, item.school_name);
    }
}
