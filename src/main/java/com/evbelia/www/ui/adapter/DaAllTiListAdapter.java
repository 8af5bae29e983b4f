/*
 * Binds each answer option of one question into an item_dati_list row, marking options as checked
 * and showing an optional image. For questions whose category is 1001 or 2001 and whose status is
 * 1, 2 or 3, convert flags an option as checked when its _id equals the option_id of any entry in
 * the detail's answer list, and then draws the check icon from that flag. Options with a file_id
 * load file_url through Glide, and a tap on the image reports the row position to the CallBack
 * given to setCallBack.
 */
package com.evbelia.www.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.AllSubjectList;

import java.util.List;

public class DaAllTiListAdapter extends BaseQuickAdapter<AllSubjectList.DataBean.DetailBean.QuestionBean.OptionBean, BaseViewHolder> {
    /**
     * Holds the question category, status and answer list that convert reads for every row, so it
     * must be set before any row is bound.
     */
    private AllSubjectList.DataBean.DetailBean bean;
    private Context mContext;

    public DaAllTiListAdapter(Context context, @Nullable List<AllSubjectList.DataBean.DetailBean.QuestionBean.OptionBean> data, @Nullable AllSubjectList.DataBean.DetailBean bean) {
        super(R.layout.item_dati_list, data);
        this.bean = bean;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSubjectList.DataBean.DetailBean.QuestionBean.OptionBean item) {
        if (bean.question.category == 1001 || bean.question.category == 2001) {

            if (bean.status == 1 || bean.status == 2 || bean.status == 3) {
                // The flag is only ever set to true here. For example, if answer holds option_ids
                // a and c, options a and c become checked and option b keeps whatever is_check it
                // already had.
                for (int i = 0; i < bean.answer.size(); i++) {
                    if (bean.answer.get(i).option_id.equals(item._id)) {
                        item.is_check = true;
                    }
                }
            }
        }
        // Read at bind time, so the click listener below reports the position the row had when it
        // was bound.
        int position = helper.getPosition();
        helper.setText(R.id.tv_index, item.sn);
        helper.setText(R.id.tv_name, item.name);
        if (item.is_check==true) {
            helper.setImageResource(R.id.cb_gou, R.mipmap.icon_duigou);
        } else {
            helper.setImageResource(R.id.cb_gou, R.mipmap.icon_duigou2);
        }
        ImageView imageView = helper.getView(R.id.image);
        if (!TextUtils.isEmpty(item.file_id)) {
            imageView.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);//缓存数据更改策略，缓存全部
            Glide.with(mContext).load(item.file_url).apply(requestOptions).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mCallBack is read when the tap happens, so setCallBack may come after
                    // binding but must come before any image is tapped.
                    mCallBack.callBack(position);
                }
            });
        } else {
            // Hiding the image is needed because a recycled row could otherwise still show an
            // earlier option's picture.
            imageView.setVisibility(View.GONE);
        }
    }


    public CallBack mCallBack;

    public void setCallBack(CallBack callback) {
        this.mCallBack = callback;
    }

    public interface CallBack {
        void callBack(int position);
    }
}
