/*
 * Binds AllZhanye entries into adapter_main_top cells, showing each name and an image chosen by
 * position. The stored context serves both the image loader and resource lookup.
 */
package com.evbelia.www.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.utils.GlideUtils;

public class MainTopAdapter extends BaseRecyclerAdapter<AllZhanye.DataBean> {

    private Context context;

    public MainTopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        AllZhanye.DataBean item = this.getItem(position);
        holder.setText(R.id.context_tv, item.name);
        ImageView view = holder.getImage(R.id.image);
        // Positions 0 through 8 load the item's icon. From position 9 on, the icon is not loaded
        // and the newhome_add mipmap becomes the view background instead, so the tenth cell, at
        // position 9, shows the add image.
        if(position < 9){
            GlideUtils.loadImgWithZwt(context,item.icon,view);
        }else{
            view.setBackground(context.getResources().getDrawable(R.mipmap.newhome_add));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_main_top;
    }
}
