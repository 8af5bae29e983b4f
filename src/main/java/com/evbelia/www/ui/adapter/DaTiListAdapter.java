/*
 * Binds the answer options of a SubjectDetail question into item_dati_list rows, showing index,
 * name and a checked or unchecked icon. An option is marked when its _id matches an answer
 * option_id, but only when the question category is 1001 or 2001 and the status is 1, 2 or 3;
 * there is no image or click handling.
 */
package com.evbelia.www.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.SubjectDetail;

import java.util.List;

public class DaTiListAdapter extends BaseQuickAdapter<SubjectDetail.DataBean.DetailBean.QuestionBean.OptionBean, BaseViewHolder> {
    /**
     * convert reads this for every row, so it must be set before any row is bound.
     */
    private SubjectDetail.DataBean.DetailBean bean;

    public DaTiListAdapter(@Nullable List<SubjectDetail.DataBean.DetailBean.QuestionBean.OptionBean> data, @Nullable SubjectDetail.DataBean.DetailBean bean) {
        super(R.layout.item_dati_list, data);
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectDetail.DataBean.DetailBean.QuestionBean.OptionBean item) {
        if (bean.question.category == 1001 || bean.question.category == 2001) {

            if (bean.status == 1 || bean.status == 2 || bean.status == 3) {
                for (int i = 0; i < bean.answer.size(); i++) {
                    if (bean.answer.get(i).option_id.equals(item._id)) {
                        item.is_check = true;
                    }
                }
            }
        }
        helper.setText(R.id.tv_index, item.sn);
        helper.setText(R.id.tv_name, item.name);
        // Options that the rule above does not match show whatever is_check already holds.
        if (item.is_check==true) {
            helper.setImageResource(R.id.cb_gou, R.mipmap.icon_duigou);
        } else {
            helper.setImageResource(R.id.cb_gou, R.mipmap.icon_duigou2);
        }
    }
}
