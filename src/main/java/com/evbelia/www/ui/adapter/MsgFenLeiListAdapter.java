/*
 * Lists message categories with each title and its unread count, and hides the count badge when
 * nothing is unread.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.MsgFenlei;

import java.util.List;

public class MsgFenLeiListAdapter extends BaseQuickAdapter<MsgFenlei.DataBean, BaseViewHolder> {

    public MsgFenLeiListAdapter(@Nullable List<MsgFenlei.DataBean> data) {
        super(R.layout.item_msg_fenlei_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgFenlei.DataBean item) {
        helper.setText(R.id.tv_title, item.text);
        // The count is appended to an empty string so setText gets a String; a bare int would be
        // taken as a string resource id.
        helper.setText(R.id.tv_count, item.unread_count + "");

        // Both branches set visibility because rows are reused; without the true branch a recycled
        // row with 0 unread would keep its badge hidden.
        if (item.unread_count == 0) {
            helper.setVisible(R.id.rl_news_count, false);
        } else {
            helper.setVisible(R.id.rl_news_count, true);
        }
    }
}
