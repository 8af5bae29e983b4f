/*
 * Binds each coupon row. An item whose is_get is 1 gets the blue button labelled "立即领取" (claim
 * now). Any other value gets a gray, non-clickable button that shows the item's get_lose_reason
 * text. Both branches load the same background image. The discount, value, name and time range are
 * then filled the same way for every row.
 */
package com.evbelia.www.ui.adapter.provider;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.AllCouponList;
import com.evbelia.www.utils.GlideUtils;

import java.util.List;

public class AllCouponListAdapter extends BaseQuickAdapter<AllCouponList.DataBean.ListBean, BaseViewHolder> {

    public AllCouponListAdapter(@Nullable List<AllCouponList.DataBean.ListBean> data) {
        super(R.layout.item_allcouponlist,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCouponList.DataBean.ListBean item) {

        // Only the value 1 counts as claimable. A 0, a 2 or any other number falls into the gray
        // branch.
        if (item.is_get == 1) {
            GlideUtils.loadImg(mContext, R.mipmap.bg_yhq01, (ImageView) helper.getView(R.id.iv_bg));
            helper.setBackgroundRes(R.id.rl_get_bg, R.drawable.shangkedaka_list_status_blue);
            helper.setText(R.id.tv_get_status, "立即领取");
            // The click goes to the adapter's item-child click listener. Gray rows never register
            // it and clear any listener left on a recycled view, so their button does nothing.
            helper.addOnClickListener(R.id.rl_get_bg);

        } else {
            GlideUtils.loadImg(mContext, R.mipmap.bg_yhq01, (ImageView) helper.getView(R.id.iv_bg));
            helper.setBackgroundRes(R.id.rl_get_bg, R.drawable.shangkedaka_list_status_gray);
            helper.setText(R.id.tv_get_status, item.get_lose_reason);
            helper.getView(R.id.rl_get_bg).setOnClickListener(null);
            helper.getView(R.id.rl_get_bg).setClickable(false);
        }

        helper.setText(R.id.tv_dikoumiaosu, item.discount);
        helper.setText(R.id.tv_price, item.discount_value);
        helper.setText(R.id.tv_title, item.name);
        // The two times are joined as given, so values A and B show as "A--B". By Java string
        // concatenation, a null field appears as the text "null".
        helper.setText(R.id.tv_time,item.get_start_time+"--"+item.get_end_time);

    }




}
