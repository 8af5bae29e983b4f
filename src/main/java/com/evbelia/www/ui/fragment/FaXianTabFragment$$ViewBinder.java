/*
 * Looks up the four required views of FaXianTabFragment's layout by id, casts each one to its
 * widget type and stores it in the target's fields. unbind sets the same four fields back to null,
 * and they stay null until bind runs again.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class FaXianTabFragment$$ViewBinder<T extends FaXianTabFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView throws when its id is absent, so the layout must contain all four ids,
   * and castView fails if a view is not the expected widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = (TipView) finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (BGARefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = (PowerfulRecyclerView) finder.castView(view, R.id.rv_news, "field 'mRvNews'");
  }

  @Override public void unbind(T target) {
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
  }
}
