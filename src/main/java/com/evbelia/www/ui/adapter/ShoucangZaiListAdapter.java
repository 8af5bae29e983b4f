/*
 * Shows collected online-course rows from ShoucangList beans in item_myclass_list, with tv_type
 * always set to the same fixed label. Besides cover, title and buy count, it picks one of three
 * price layouts from price and original_price. TextView paints persist on recycled rows, so every
 * branch sets tv_price's strike-through state explicitly.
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
import com.evbelia.www.model.entity.ShoucangList;

import java.util.List;

public class ShoucangZaiListAdapter extends BaseQuickAdapter<ShoucangList.DataBean.ListBean, BaseViewHolder> {

    public ShoucangZaiListAdapter(@Nullable List<ShoucangList.DataBean.ListBean> data) {
        super(R.layout.item_myclass_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoucangList.DataBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(mContext).load(item.cover_file_url).apply(options).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.name);
        // A price of 0 shows the original price struck through and puts price_remark alone in
        // tv_now_price, so original_price 199 gives a crossed-out "原价:¥199".
        if (item.price == 0) {
            helper.setText(R.id.tv_price, "原价:¥" + item.original_price);
            ((TextView) helper.getView(R.id.tv_price)).getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_now_price, item.price_remark);
        } else {
            // When price equals original_price, no discount is shown: one line such as "remark
            // 现价:¥99" in tv_price, and tv_now_price is left empty.
            if (item.price == item.original_price) {
                // Only the strike-through bit is cleared here and the other paint flags are kept,
                // because an earlier bind of this recycled view may have set it.
                Paint pricePaint = ((TextView) helper.getView(R.id.tv_price)).getPaint();
                pricePaint.setFlags(pricePaint.getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setText(R.id.tv_price, item.price_remark + " " + "现价:¥" + item.price);
                helper.setText(R.id.tv_now_price, "");
            } else {
                // Differing prices, for example price 79 and original 99, put "remark ¥79" in
                // tv_now_price and a crossed-out "原价:¥99" in tv_price.
                helper.setText(R.id.tv_now_price, item.price_remark + " ¥" + item.price);
                helper.setText(R.id.tv_price, "原价:¥" + item.original_price);
                ((TextView) helper.getView(R.id.tv_price)).getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                                | Paint.ANTI_ALIAS_FLAG);
            }
        }
        helper.setText(R.id.tv_count, item.buy_count + "人学过");
        helper.setText(R.id.tv_type, "在线课程");
    }
}
