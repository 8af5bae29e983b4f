/*
 * Reuses the normal coupon row but greys the price and name. It also puts a fixed used label where
 * the validity range would be.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.CouponList;

import java.util.List;

/**
 * The user's used coupons, greyed out: value, kind, name and when it was used.
 */
public class CouponListGrayAdapter extends BaseQuickAdapter<CouponList.DataBean.ListBean, BaseViewHolder> {

    public CouponListGrayAdapter(@Nullable List<CouponList.DataBean.ListBean> data) {
        super(R.layout.item_couponlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponList.DataBean.ListBean item) {
        helper.setText(R.id.tv_price, item.discount_value);
        // ARGB: full alpha over a mid grey. The type text keeps its layout colour.
        helper.setTextColor(R.id.tv_price, 0xff999999);
        helper.setText(R.id.tv_type, item.type_value);
        helper.setText(R.id.tv_title, item.name);
        helper.setTextColor(R.id.tv_title, 0xff999999);
        // A fixed label replaces the validity range; the item's times are not shown.
        helper.setText(R.id.tv_time, "已使用");
    }
}
