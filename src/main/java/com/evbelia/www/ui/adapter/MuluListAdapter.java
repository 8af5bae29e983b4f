/*
 * Renders a course's lesson list: name, duration, a lock for locked lessons, a played-to-end
 * marker, a sign button for unlocked lessons and a practice button. setmPosition stores one
 * position whose title is drawn blue. Taps on the sign and practice buttons reach the host through
 * BaseQuickAdapter's child-click callback.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.OnlineDetail;

import java.util.List;

public class MuluListAdapter extends BaseQuickAdapter<OnlineDetail.DataBean.ListBean, BaseViewHolder> {

    /**
     * Highlighted row position; -1 matches no adapter position, so no row is blue until
     * setmPosition is called.
     */
    private int mPosition = -1;

    public MuluListAdapter(@Nullable List<OnlineDetail.DataBean.ListBean> data) {
        super(R.layout.item_mulu_list, data);
    }

    /**
     * Rebinds every row so the old highlighted row goes back to its normal colour and the new one
     * turns blue.
     */
    public void setmPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineDetail.DataBean.ListBean item) {

        int position = helper.getPosition();

        if (item != null){
            helper.setText(R.id.tv_name,item.name);
            helper.setText(R.id.tv_time,item.time_length_value);

            // unlock_video 0 means locked: lock icon shown and title grey; any other value hides
            // the icon and uses black.
            if(item.unlock_video==0) {
                helper.setVisible(R.id.iv_lock,true);
                helper.setTextColor(R.id.tv_name, Color.GRAY);
            }else{
                helper.setVisible(R.id.iv_lock,false);
                helper.setTextColor(R.id.tv_name, Color.BLACK);
            }

            ImageView imageView = helper.getView(R.id.selected_img);
            // Any non-zero whether_ever_play_to_end_second selects the marker image, showing the
            // lesson as played to the end.
            if (item.whether_ever_play_to_end_second == 0){
                imageView.setSelected(false);
            } else {
                imageView.setSelected(true);
            }


            RelativeLayout rl_qiandao = helper.getView(R.id.rl_qiandao);


            if(item.unlock_video==0) {
                rl_qiandao.setVisibility(View.GONE);
            }else{
                rl_qiandao.setVisibility(View.VISIBLE);


                // sign_in 0 gives an orange sign-in button, and signed in with sign_back 0 gives a
                // blue sign-out button. sign_back 1 gives a grey, unclickable one. Example:
                // sign_in 1 with sign_back 0 takes the blue branch.
                if ( item.sign_in == 0){
                    helper.setBackgroundRes(R.id.rl_qiandao,R.drawable.btn_datika_restart_subject_orange);
                    helper.setText(R.id.tv_in_or_out,"签到");
                    helper.addOnClickListener(R.id.rl_qiandao);
                }else if ( item.sign_in != 0 && item.sign_back == 0){
                    helper.setBackgroundRes(R.id.rl_qiandao,R.drawable.btn_datika_restart_subject_blue);
                    helper.setText(R.id.tv_in_or_out,"签退");
                    helper.addOnClickListener(R.id.rl_qiandao);

                }else if ( item.sign_back == 1){
                    helper.setBackgroundRes(R.id.rl_qiandao,R.drawable.btn_datika_restart_subject_gray);
                    helper.setText(R.id.tv_in_or_out,"签退");
                    rl_qiandao.setOnClickListener(null);
                    rl_qiandao.setClickable(false);
                }

            }




            // test_info must be non-null. Type 0 or 1 gets a blue practice button, any other type
            // grey.
            if (item.test_info.type == 0 || item.test_info.type == 1 ){
                helper.setBackgroundRes(R.id.tv_practice,R.drawable.btn_bg_blue);
            }else {
                helper.setBackgroundRes(R.id.tv_practice,R.drawable.btn_bg_gray);
            }


            // Runs after the lock colouring, so the highlighted row is blue even when its lesson
            // is locked.
            if (mPosition == position){
                helper.setTextColor(R.id.tv_name, Color.BLUE);
            }

            helper.addOnClickListener(R.id.tv_practice);




        }

    }
}
