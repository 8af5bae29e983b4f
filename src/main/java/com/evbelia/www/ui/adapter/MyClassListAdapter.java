/*
 * Lists the user's enrolled classes: cover, name, a price line chosen by comparing price with
 * original_price, then learner count, progress, exam score and satisfaction. Every field is read
 * from the nested item.data, which must be non-null.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.MyClassList;
import com.evbelia.www.utils.GlideUtils;

import java.util.List;

public class MyClassListAdapter extends BaseQuickAdapter<MyClassList.DataBeanX.ListBean, BaseViewHolder> {

    public MyClassListAdapter(@Nullable List<MyClassList.DataBeanX.ListBean> data) {
        super(R.layout.item_myclass_bk_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClassList.DataBeanX.ListBean item) {

        GlideUtils.loadImgWithZwt(mContext, item.data.cover_file_url, helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.data.name);


        // Price 0 is checked first, so price 0 with original_price 0 still takes this branch. Both
        // prices are shown and the original is struck through.
        if (item.data.price == 0) {

            helper.setText(R.id.tv_now_price, "现价:¥" + item.data.price);
            helper.setText(R.id.tv_price, "原价:¥" + item.data.original_price);

            TextView tv_price = helper.getView(R.id.tv_price);
            tv_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        } else if (item.data.price < item.data.original_price) {
            helper.setText(R.id.tv_now_price, item.data.price_remark + " " + "现价:¥" + item.data.price);
            helper.setText(R.id.tv_price, "原价:¥" + item.data.original_price);

            TextView tv_price = helper.getView(R.id.tv_price);
            tv_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        } else if (item.data.price == item.data.original_price) {
            helper.setText(R.id.tv_now_price, "");
            TextView tv_price = helper.getView(R.id.tv_price);
            tv_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_price, "现价:¥" + item.data.price);
        }


        helper.setText(R.id.tv_jindu, "学习人数:" + item.data.buy_count);
        helper.setText(R.id.tv_renshu, "学习进度:" + item.data.study_progress);
        helper.setText(R.id.tv_chengji, "考试成绩:" + item.data.test_score);

        helper.setText(R.id.tv_manyidu, item.data.satisfaction);


    }
}
