/*
 * Lists teachers, each with an avatar loaded by Glide and a name.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SecondFragmentTeacher;

import java.util.List;

public class SecondJiaolianAdapter extends BaseQuickAdapter<SecondFragmentTeacher.DataBean, BaseViewHolder> {
    public SecondJiaolianAdapter(@Nullable List<SecondFragmentTeacher.DataBean> data) {
        super(R.layout.item_jiaolian_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondFragmentTeacher.DataBean item) {

        // The avatar URL is loaded asynchronously into iv_pic, cast to ImageView, with no
        // placeholder options applied.
        Glide.with(mContext).load(item.avatar_file_url).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.name);
    }
}
