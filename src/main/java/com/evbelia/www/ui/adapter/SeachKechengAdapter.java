/*
 * Lists course search results, each with a center-cropped cover image, the course name and its
 * type.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SeachList;

import java.util.List;

public class SeachKechengAdapter extends BaseQuickAdapter<SeachList.DataBean.ListBean, BaseViewHolder> {

    public SeachKechengAdapter(@Nullable List<SeachList.DataBean.ListBean> data) {
        super(R.layout.item_seach_kecheng_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeachList.DataBean.ListBean item) {

        // centerCrop fills iv_pic and trims the overflow while keeping the image's aspect ratio; a
        // new RequestOptions is built for each row bound.
        RequestOptions options = new RequestOptions();
        options.centerCrop();

        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_type, item.type_value);
    }
}
