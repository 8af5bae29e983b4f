/*
 * Binds course beans from KechengList into item_teacherclass_list rows, showing a center-cropped
 * cover through Glide, the name, type, buy count and start time. The price display picks one of
 * three layouts from price and original_price, as the collected-course list does. Each branch
 * writes tv_price's paint flags outright, so recycled rows keep no stale strike-through.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.KechengList;

import java.util.List;

public class TeacherClassListAdapter extends BaseQuickAdapter<KechengList.DataBean.ListBean, BaseViewHolder> {

    public TeacherClassListAdapter(@Nullable List<KechengList.DataBean.ListBean> data) {
        super(R.layout.item_teacherclass_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KechengList.DataBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_title2, item.type_value);
        // A price of 0 crosses out the original price, for example "原价:¥199", and puts
        // price_remark alone in tv_now_price.
        if (item.price == 0) {
            helper.setText(R.id.tv_price, "原价:¥" + item.original_price);
            ((TextView) helper.getView(R.id.tv_price)).getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_now_price, item.price_remark);
        } else {
            // Equal prices use one line in tv_price, e.g. "remark 现价:¥99", without strike-through;
            // tv_now_price is cleared.
            if (item.price == item.original_price) {
                ((TextView) helper.getView(R.id.tv_price)).getPaint()
                        .setFlags(Paint.ANTI_ALIAS_FLAG);
                helper.setText(R.id.tv_price, item.price_remark + " " + "现价:¥" + item.price);
                helper.setText(R.id.tv_now_price, "");
            } else {
                // Differing prices, for example 79 against 99, show "remark ¥79" in tv_now_price
                // and a struck-through "原价:¥99" in tv_price.
                helper.setText(R.id.tv_now_price, item.price_remark + " ¥" + item.price);
                helper.setText(R.id.tv_price, "原价:¥" + item.original_price);
                ((TextView) helper.getView(R.id.tv_price)).getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                                | Paint.ANTI_ALIAS_FLAG);
            }
        }
        helper.setText(R.id.tv_count, item.buy_count + "人学过");
        helper.setText(R.id.tv_time, item.start_time);
    }
}
