/*
 * Binds course entries into adapter_main_centent cells: a cover image, the name and a buy count.
 * The context given to the constructor is the one Glide loads with.
 */
package com.evbelia.www.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.FirstReMenKecheng;

public class MainCententAdapter extends BaseRecyclerAdapter<FirstReMenKecheng.DataBean> {

    private Context mContext;

    public MainCententAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        FirstReMenKecheng.DataBean item = this.getItem(position);
        ImageView view = holder.getImage(R.id.image);
        // centerCrop fills the cell, and the zwt drawable shows while the cover loads.
        Glide.with(mContext).load(item.cover_file_url).apply(new RequestOptions().centerCrop()
                .placeholder(R.drawable.zwt)).into(view);
        holder.setText(R.id.title_tv, item.name);
        // The count gets the suffix "人学过": for example, buy_count 12 shows "12人学过".
        holder.setText(R.id.tv_value, item.buy_count + "人学过");

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_main_centent;
    }

}
