/*
 * Fills each cell of the nested category grid with a detail entry's image and name.
 * NavCategoryAdapter creates one instance per section row, supplies its list and registers the
 * click listener.
 */
package com.evbelia.www.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.NavCategoryBean;

public class NavCategoryItentAdapter extends BaseRecyclerAdapter<NavCategoryBean.DataBean.ListBean.NavInfoBean.NavDetailBean> {
    private Context context;

    public NavCategoryItentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        NavCategoryBean.DataBean.ListBean.NavInfoBean.NavDetailBean item = this.getItem(position);
        ImageView imageView = holder.getImage(R.id.image);
        // Unlike the course cards, no crop option is applied; only the zwt placeholder is shown
        // while img_src loads.
        Glide.with(context).load(item.img_src).apply(new RequestOptions().placeholder(R.drawable.zwt)).into(imageView);
        holder.setText(R.id.title_tv, item.name);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_navcategory_itent;
    }
}
