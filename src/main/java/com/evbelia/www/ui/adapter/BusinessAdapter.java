package com.evbelia.www.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.BusinessBean;

/**
 * One cooperation record a row: the company, its review status (with the reason of a refusal)
 * and when it was registered.
 */
public class BusinessAdapter extends BaseRecyclerAdapter<BusinessBean.DataBean.ListBean> {

    /**
     * Used only to resolve the two status colours.
     */
    private Context mContext;

    public BusinessAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        BusinessBean.DataBean.ListBean item = getItem(position);
        holder.setText(R.id.name_tv, item.name);
        holder.setText(R.id.state_tv, item.input_status);
        // The same colours as the detail screen: only an accepted record is not red.
        holder.getText(R.id.state_tv).setTextColor(ContextCompat.getColor(mContext,
                "已接纳".equals(item.input_status) ? R.color.color_0FC6CD : R.color.color_b11919));
        holder.setText(R.id.remark_tv, item.input_status_remark);
        // When the server sends a null or empty remark, the reason line takes no space.
        holder.getView(R.id.remark_tv).setVisibility(TextUtils.isEmpty(item.input_status_remark) ? View.GONE : View.VISIBLE);
        // create_time is shown exactly as the server formats it.
        holder.setText(R.id.time_tv, item.create_time);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_business;
    }
}
