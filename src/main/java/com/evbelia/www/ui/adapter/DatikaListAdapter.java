/*
 * Binds each question entry into an item_datika_list cell numbered from 1 by position, with a
 * background chosen by status and a note icon shown only when remark holds text. Status 0 gives
 * the gray shape, 3 the plain shape and any other value the red shape; the note icon is icon_biji1
 * for 0 and 3 and icon_biji2 otherwise.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.DaTiKaList;

import java.util.List;

public class DatikaListAdapter extends BaseQuickAdapter<DaTiKaList.DataBean.DetailBean, BaseViewHolder> {

    public DatikaListAdapter(@Nullable List<DaTiKaList.DataBean.DetailBean> data) {
        super(R.layout.item_datika_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaTiKaList.DataBean.DetailBean item) {
        // Positions start at zero, so the first cell reads 1.
        helper.setText(R.id.tv_index, (helper.getPosition() + 1) + "");
        if (item.status == 0) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.bg_item_datika_shape_gray);
            // A remark that is the literal string "null" is treated like an empty one and hides
            // the icon.
            if (TextUtils.isEmpty(item.remark) || "null".equals(item.remark)) {
                helper.setVisible(R.id.iv_biji, false);
            } else {
                helper.setImageResource(R.id.iv_biji, R.mipmap.icon_biji1);
                helper.setVisible(R.id.iv_biji, true);
            }
        } else if (item.status == 3) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.bg_item_datika_shape);
            if (TextUtils.isEmpty(item.remark) || "null".equals(item.remark)) {
                helper.setVisible(R.id.iv_biji, false);
            } else {
                helper.setImageResource(R.id.iv_biji, R.mipmap.icon_biji1);
                helper.setVisible(R.id.iv_biji, true);
            }
        } else {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.bg_item_datika_shape_red);
            if (TextUtils.isEmpty(item.remark) || "null".equals(item.remark)) {
                helper.setVisible(R.id.iv_biji, false);
            } else {
                helper.setImageResource(R.id.iv_biji, R.mipmap.icon_biji2);
                helper.setVisible(R.id.iv_biji, true);
            }
        }
    }
}
