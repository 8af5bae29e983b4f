/*
 * Assigns the five views of the points list by id when the fragment is bound, and sets them back
 * to null on unbind. The fragment's fields then no longer hold a destroyed view tree.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evbelia.www.R;

/**
 * ButterKnife binder for PointListFragment (the build runs no annotation processor).
 */
public class PointListFragment$$ViewBinder<T extends PointListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the layout has no view with that id. The quoted text only names the
    // field in the error.
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
  }

  /**
   * Only the references are dropped; listeners and adapters set on these views are left alone.
   */
  @Override public void unbind(T target) {
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
    target.ivDefault = null;
  }
}
