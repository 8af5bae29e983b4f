/*
 * Binds course entries into item_myclass_list rows: a center-cropped Glide cover with the zwt
 * placeholder, the name, the buy count followed by the 人学过 suffix, and the tag text placed in the
 * price view.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.FirstReMenKecheng;

import java.util.List;

public class FirstKechengAdapter extends BaseQuickAdapter<FirstReMenKecheng.DataBean, BaseViewHolder> {

    public FirstKechengAdapter(@Nullable List<FirstReMenKecheng.DataBean> data) {
        super(R.layout.item_myclass_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstReMenKecheng.DataBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop().placeholder(R.drawable.zwt);
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_count, item.buy_count + "人学过");
        helper.setText(R.id.tv_price, item.tag);
        // The shared layout's type label is hidden on every row, so no text from a recycled row
        // can show there.
        helper.setVisible(R.id.tv_type,false);
    }
}
