/*
 * Binds person entries into item_teacher_list rows with a Glide-loaded avatar and a name, choosing
 * one of two text layouts through the type passed at construction.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.Jiaolianlist;

import java.util.List;

public class JiaolianListAdapter extends BaseQuickAdapter<Jiaolianlist.DataBean.ListBean, BaseViewHolder> {
    /**
     * Fixed at construction: 1 shows only tv_jiaoshi_name, and any other value shows tv_name
     * together with the summary in tv_gongsi.
     */
    int type;

    public JiaolianListAdapter(@Nullable List<Jiaolianlist.DataBean.ListBean> data, int type) {
        super(R.layout.item_teacher_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Jiaolianlist.DataBean.ListBean item) {
        // All three texts are set on every bind and visibility alone picks which appear, so a
        // recycled row never keeps stale text in a hidden view.
        helper.setText(R.id.tv_jiaoshi_name, item.name);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_gongsi, item.summary);
        if (type == 1) {
            helper.setVisible(R.id.tv_jiaoshi_name, true);
            helper.setVisible(R.id.tv_name, false);
            helper.setVisible(R.id.tv_gongsi, false);
        } else {
            helper.setVisible(R.id.tv_jiaoshi_name, false);
            helper.setVisible(R.id.tv_name, true);
            helper.setVisible(R.id.tv_gongsi, true);
        }
        Glide.with(mContext).load(item.avatar_file_url).into((ImageView) helper.getView(R.id.civ_header));

    }
}
