package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.AllZhanye;

import java.util.List;

/**
 * Binds a school's majors to an icon and a name in the grid of the school screen.
 */
public class ZhuanyeAdapter extends BaseQuickAdapter<AllZhanye.DataBean, BaseViewHolder> {

    public ZhuanyeAdapter(@Nullable List<AllZhanye.DataBean> data) {
        super(R.layout.item_zhuangye_bk_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllZhanye.DataBean item) {
        helper.setText(R.id.tv_name, item.name);
        // There is no placeholder or scale option, so the icon is blank until loaded and then
        // scaled as the layout says.
        Glide.with(mContext).load(item.icon).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
