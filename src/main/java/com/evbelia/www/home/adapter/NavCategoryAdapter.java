/*
 * Renders navigation sections, each row holding a subtitle and its own nested three-column grid of
 * detail entries. onBindViewHolder builds a new NavCategoryItentAdapter for the row's nav_detail
 * list. A tap on a grid cell looks up that entry and hands it to the CallBack registered through
 * setOnClick, so the host hears about detail items rather than section rows.
 */
package com.evbelia.www.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.NavCategoryBean;

public class NavCategoryAdapter extends BaseRecyclerAdapter<NavCategoryBean.DataBean.ListBean.NavInfoBean> {
    private Context context;

    public NavCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        NavCategoryBean.DataBean.ListBean.NavInfoBean item = this.getItem(position);
        holder.setText(R.id.title_tv, item.subtitle);
        RecyclerView mrecyclerview = (RecyclerView) holder.getView(R.id.recyclerView);
        // With nested scrolling off, the inner grid moves with the outer list instead of scrolling
        // on its own.
        mrecyclerview.setNestedScrollingEnabled(false);
        mrecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        // A fresh layout manager and adapter are set on every bind, so a recycled row shows the
        // current item's details.
        final NavCategoryItentAdapter adapter = new NavCategoryItentAdapter(context);
        mrecyclerview.setAdapter(adapter);
        adapter.setNewData(item.nav_detail);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, CommonHolder viewHolder, int position) {
                // This position is the inner grid's, shadowing the row position, so it indexes the
                // detail list of this row.
                NavCategoryBean.DataBean.ListBean.NavInfoBean.NavDetailBean detailBean = adapter.getItem(position);
                mCallBack.OnClick(detailBean);
            }
        });
    }

    /**
     * Set through setOnClick and read when a grid cell is tapped.
     */
    private CallBack mCallBack;

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_navcategory;
    }

    public interface CallBack {
        void OnClick(NavCategoryBean.DataBean.ListBean.NavInfoBean.NavDetailBean detailBean);
    }

    public void setOnClick(CallBack callBack) {
        mCallBack = callBack;
    }

}
