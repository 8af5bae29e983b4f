/*
 * Takes the same entries as MainTopAdapter but uses the adapter_main_top_type layout and has no
 * position rule. Every cell shows the item's name and loads its icon through GlideUtils with the
 * stored context.
 */
package com.evbelia.www.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.utils.GlideUtils;

public class MainTopTypeAdapter extends BaseRecyclerAdapter<AllZhanye.DataBean> {
    private Context context;

    public MainTopTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        AllZhanye.DataBean item = this.getItem(position);
        holder.setText(R.id.context_tv, item.name);
        ImageView view = holder.getImage(R.id.image);
        GlideUtils.loadImgWithZwt(context, item.icon, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_main_top_type;
    }
}
