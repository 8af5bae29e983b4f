/*
 * Binds exam result items into item_kaoshichengji_detail rows, showing the item name, the exam
 * date after a 日期: label and the score followed by 分; for example a score of 85 shows as 85分.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.KaoshichengjiDetail;

import java.util.List;

public class KaoshichengjiDetailAdapter extends BaseQuickAdapter<KaoshichengjiDetail.DataBean.ListBean, BaseViewHolder> {

    public KaoshichengjiDetailAdapter(@Nullable List<KaoshichengjiDetail.DataBean.ListBean> data) {
        super(R.layout.item_kaoshichengji_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaoshichengjiDetail.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.exam_item_name);
        helper.setText(R.id.tv_time, "日期:" + item.exam_time_value);
        helper.setText(R.id.tv_fenshu, item.score + "分");
    }
}
