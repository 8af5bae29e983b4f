/*
 * Binds each RemenZixun.DataBean to an adapter_main_bottom row by putting its name in title_tv;
 * the same layout serves every view type.
 */
package com.evbelia.www.home.adapter;

import android.support.annotation.NonNull;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.RemenZixun;

public class MainBottomAdapter extends BaseRecyclerAdapter<RemenZixun.DataBean> {
    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        RemenZixun.DataBean item = this.getItem(position);
        holder.setText(R.id.title_tv, item.name);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_main_bottom;
    }
}
