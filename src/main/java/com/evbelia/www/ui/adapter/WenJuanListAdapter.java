/*
 * Shows each questionnaire's name and turns its numeric answer_status into a status label.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.WenJuanList;

import java.util.List;

/**
 * One questionnaire with the state of the user's answer.
 */
public class WenJuanListAdapter extends BaseQuickAdapter<WenJuanList.DataBean.ListBean, BaseViewHolder> {

    public WenJuanListAdapter(@Nullable List<WenJuanList.DataBean.ListBean> data) {
        super(R.layout.item_wenjuan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WenJuanList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.name);
        // The same codes WenJuanActivity branches on when a row is tapped.
        String status;
        // Codes -3, -2, -1 and 2 each have their own label. Any other value, such as 0 or 1, falls
        // to the default label.
        switch (item.answer_status) {
            case -3:
                status = "未开始";
                break;
            case -2:
                status = "已结束";
                break;
            case -1:
                status = "未完成";
                break;
            case 2:
                status = "已完成";
                break;
            default:
                // For example, a status of 1 has no case of its own, so it lands here, as does any
                // unknown code.
                status = "答题中";
                break;
        }
        helper.setText(R.id.tv_status, status);
    }
}
