/*
 * Lists dormitory fee bills from SusheFeeList. Each row shows the name, every fee component turned
 * into text, the total with a fixed label, and a payment status block whose background and
 * clickability depend on pay_status.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SusheFeeList;

import java.util.List;

public class SushefeiyongListAdapter extends BaseQuickAdapter<SusheFeeList.DataBean.ListBean, BaseViewHolder> {

    public SushefeiyongListAdapter(@Nullable List<SusheFeeList.DataBean.ListBean> data) {
        super(R.layout.item_susefeiyong_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SusheFeeList.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_zhusufei, "" + item.dormitory_fee);
        helper.setText(R.id.tv_shuifei, "" + item.water_fee);
        helper.setText(R.id.tv_dianfei, "" + item.electric_fee);
        helper.setText(R.id.tv_kongtiaofei, "" + item.ac_fee);
        helper.setText(R.id.tv_shuidianbutie, "" + item.we_subsidy);
        helper.setText(R.id.tv_total, "总计:" + item.total_fee);

        // 1 已支付，其余状态可点击去支付
        if (item.pay_status == 1) {
            helper.setBackgroundRes(R.id.rl_zhifu_status_bg, R.drawable.shangkedaka_list_status_blue);
            helper.getView(R.id.rl_zhifu_status_bg).setOnClickListener(null);
            helper.getView(R.id.rl_zhifu_status_bg).setClickable(false);
        } else {
            helper.setBackgroundRes(R.id.rl_zhifu_status_bg, R.drawable.shangkedaka_list_status_gray);
            helper.addOnClickListener(R.id.rl_zhifu_status_bg);
        }
        helper.setText(R.id.tv_zhifu_status, item.pay_status_value);
    }
}
