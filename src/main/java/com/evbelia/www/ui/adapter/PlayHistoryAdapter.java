/*
 * Shows play history as groups: one header row with each group's date, followed by that group's
 * entries, and no footers. The adapter owns the group list: setGroups replaces it, addGroups
 * appends to it, getGroups exposes it. Each entry has a select icon, shown only in edit mode.
 * Tapping it flips the entry's selected flag, swaps the icon at once and reports the change to the
 * hosting PlayHistoryActivity.
 */
package com.evbelia.www.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.PlayHistoryBean;
import com.evbelia.www.ui.activity.PlayHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class PlayHistoryAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    /**
     * Backing list for all group, header and child counts; every group's getList must be non-null.
     */
    private ArrayList<PlayHistoryBean.DataBean> mGroups = new ArrayList<>();

    public PlayHistoryAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with an empty list still shows its header, since hasHeader is true for every
        // group.
        return mGroups.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_play_history_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used as a layout, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_play_history_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_label, mGroups.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Positions come from the grouped adapter and index straight into mGroups and each group's
        // list.
        PlayHistoryBean.DataBean.ListBean listBean = mGroups.get(groupPosition).getList()
                .get(childPosition);

        Glide.with(mContext).load(listBean.getImageUrl()).into((ImageView) holder.get(R.id.iv_preview));
        holder.setText(R.id.tv_title, listBean.getTitle());
        holder.setText(R.id.tv_subtitle, listBean.getSubTitle());
        holder.setText(R.id.tv_progress, listBean.getProgress());
        holder.setText(R.id.tv_date, listBean.getDate());
        // Setting both visibility states matters because holders are reused across entries.
        if (listBean.isEdit()){
            holder.setVisible(R.id.iv_select,View.VISIBLE);
        }else {
            holder.setVisible(R.id.iv_select,View.GONE);
        }

        if (listBean.isSelected()){
            holder.setImageResource(R.id.iv_select,R.mipmap.ic_select);
        }else {
            holder.setImageResource(R.id.iv_select,R.mipmap.ic_un_select);
        }

        // The listener closes over this bind's listBean and holder and is replaced on each bind.
        // mContext must be a PlayHistoryActivity, or the cast fails on the first tap.
        holder.get(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean.isSelected()){
                    holder.setImageResource(R.id.iv_select,R.mipmap.ic_un_select);
                    listBean.setSelected(false);
                    ((PlayHistoryActivity)mContext).updateSelectData(listBean,false);
                }else {
                    holder.setImageResource(R.id.iv_select,R.mipmap.ic_select);
                    listBean.setSelected(true);
                    ((PlayHistoryActivity)mContext).updateSelectData(listBean,true);
                }
            }
        });

    }

    /**
     * groups must not be the list returned by getGroups: clear runs first, so addAll would copy
     * nothing and leave the adapter empty.
     */
    public void setGroups(List<PlayHistoryBean.DataBean> groups) {
        mGroups.clear();
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }

    /**
     * Rebinds everything after appending, so existing groups are redrawn too.
     */
    public void addGroups(List<PlayHistoryBean.DataBean> groups){
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }


    /**
     * Returns the live list, so changes made through it skip notifyDataSetChanged until the caller
     * triggers a refresh.
     */
    public ArrayList<PlayHistoryBean.DataBean> getGroups(){
        return mGroups;
    }
}
