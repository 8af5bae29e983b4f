/*
 * Builds on the project's BaseRecyclerAdapter. It returns the item_signin_list layout for every
 * view type and binds each sign-in record's date, title and prefixed sign-in time by position.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.SignInList;

public class SigninrecordAdapter extends BaseRecyclerAdapter<SignInList.DataBean.ListBean> {

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        SignInList.DataBean.ListBean item = getItem(position);
        holder.setText(R.id.tv_title,item.sign_date);
        holder.setText(R.id.tv_fu_title,item.title);
        holder.setText(R.id.tv_qiandao,"签到:"+item.sign_in_time);
        // An empty or null sign_back_time blanks tv_qiandtui, so a reused row never shows a
        // previous record's sign-out text.
        if (!TextUtils.isEmpty(item.sign_back_time)){
            holder.setText(R.id.tv_qiandtui,"签退:"+item.sign_back_time);
        }else {
            holder.setText(R.id.tv_qiandtui,"");
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_signin_list;
    }

}
