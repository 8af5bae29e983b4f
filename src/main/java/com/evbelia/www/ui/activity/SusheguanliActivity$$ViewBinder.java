/*
 * Connects the dormitory fee screen's seven views to an activity's fields and its back button to
 * onViewClicked. bind finds each required view by id in source, casts it to the field's declared
 * type and assigns it on target. unbind sets all seven fields back to null. Every id must be
 * present in the layout, because a missing one makes bind fail with the quoted field description.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class SusheguanliActivity$$ViewBinder<T extends SusheguanliActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The debouncing listener forwards only the click, and onViewClicked takes no view.
            target.onViewClicked();
          }
        });
    // The tip view is shown by the activity when a refresh starts without a network.
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tv_shuoming'");
    target.tv_shuoming = finder.castView(view, R.id.tv_shuoming, "field 'tv_shuoming'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    // ll_Content is the container that the activity wraps with its loading, empty and error views.
    view = finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'");
    target.ll_Content = finder.castView(view, R.id.ll_Content, "field 'll_Content'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTipView = null;
    target.tv_shuoming = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
    target.ll_Content = null;
  }
}
