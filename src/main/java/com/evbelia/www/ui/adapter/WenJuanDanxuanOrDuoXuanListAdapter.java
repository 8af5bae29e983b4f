/*
 * Binds each option's name and a ticked or unticked mark. A tick comes from the item's is_check
 * flag or from a match between the option's _id and an option_id in the question detail's stored
 * answers.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.WenJuanDetail;

import java.util.List;

/**
 * The options of a single or multiple choice question. An option shows ticked when the user ticks
 * it, or when the question was answered before with it.
 */
public class WenJuanDanxuanOrDuoXuanListAdapter extends BaseQuickAdapter<WenJuanDetail.DataBean.DetailBean.QuestionBean.OptionBean, BaseViewHolder> {

    /**
     * Supplies the earlier answers; it is read on each bind, so changes to its answer list show on
     * the next refresh.
     */
    private WenJuanDetail.DataBean.DetailBean detailBean;

    public WenJuanDanxuanOrDuoXuanListAdapter(@Nullable List<WenJuanDetail.DataBean.DetailBean.QuestionBean.OptionBean> data, WenJuanDetail.DataBean.DetailBean detailBean) {
        super(R.layout.item_wenjuan_option, data);
        this.detailBean = detailBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, WenJuanDetail.DataBean.DetailBean.QuestionBean.OptionBean item) {
        helper.setText(R.id.tv_name, item.name);
        // Because the result is an OR, an option found in the earlier answers stays ticked even
        // when is_check is false.
        helper.setImageResource(R.id.iv_check, item.is_check || answered(item) ? R.mipmap.ic_select : R.mipmap.ic_un_select);
    }

    /**
     * Linear scan of the earlier answers. For example, an option with _id "a1" and answers holding
     * option_id "b2" and "a1" returns true on the second entry.
     */
    private boolean answered(WenJuanDetail.DataBean.DetailBean.QuestionBean.OptionBean item) {
        // No earlier answer list means nothing was answered before.
        if (detailBean.answer == null) {
            return false;
        }
        for (WenJuanDetail.DataBean.DetailBean.AnswerBean answer : detailBean.answer) {
            if (item._id.equals(answer.option_id)) {
                return true;
            }
        }
        return false;
    }
}
