/*
 * Connects the detail screen's layout to its fields and click handler. bind looks up the back
 * button and eleven text views by id in the source and stores each one in the same-named field of
 * the target. Clicks on the back button and the submit button both go to the target's onClick.
 * unbind clears the twelve field references afterwards. The target uses these fields when it fills
 * in a response, so bind must run before that.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class QingjiaDetailActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.QingjiaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn. findRequiredView throws if an id is missing from the
    // layout, so all twelve views must exist before any is assigned.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each castView call converts the found View to the field's declared type, TextView for all
    // eleven text fields.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_liucheng, "field 'tv_liucheng'");
    target.tv_liucheng = finder.castView(view, R.id.tv_liucheng, "field 'tv_liucheng'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_date_end, "field 'tv_date_end'");
    target.tv_date_end = finder.castView(view, R.id.tv_date_end, "field 'tv_date_end'");
    view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu'");
    target.tv_xiaoqu = finder.castView(view, R.id.tv_xiaoqu, "field 'tv_xiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_banji, "field 'tv_banji'");
    target.tv_banji = finder.castView(view, R.id.tv_banji, "field 'tv_banji'");
    view = finder.findRequiredView(source, R.id.tv_shenqing_time, "field 'tv_shenqing_time'");
    target.tv_shenqing_time = finder.castView(view, R.id.tv_shenqing_time, "field 'tv_shenqing_time'");
    view = finder.findRequiredView(source, R.id.tv_shiyou, "field 'tv_shiyou'");
    target.tv_shiyou = finder.castView(view, R.id.tv_shiyou, "field 'tv_shiyou'");
    view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'");
    target.tv_zhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tv_zhuangtai'");
    view = finder.findRequiredView(source, R.id.tv_jieguo, "field 'tv_jieguo'");
    target.tv_jieguo = finder.castView(view, R.id.tv_jieguo, "field 'tv_jieguo'");
    // The submit button is wired only for clicks and has no field, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are set to null; the click listeners remain on their views.
    target.mIvBack = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_liucheng = null;
    target.tv_date = null;
    target.tv_date_end = null;
    target.tv_xiaoqu = null;
    target.tv_banji = null;
    target.tv_shenqing_time = null;
    target.tv_shiyou = null;
    target.tv_zhuangtai = null;
    target.tv_jieguo = null;
  }
}
