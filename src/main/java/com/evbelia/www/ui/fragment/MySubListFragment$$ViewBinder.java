/*
 * Wires a MySubListFragment to its inflated views. bind looks up four views by id in the given
 * source through the Finder and casts each one into the matching fragment field. unbind sets the
 * same four fields back to null.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evbelia.www.R;

public class MySubListFragment$$ViewBinder<T extends com.evbelia.www.ui.fragment.MySubListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched with findRequiredView, which reports the quoted field description when
    // its id cannot be found, so all four ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
  }

  @Override
  public void unbind(T target) {
    // These are the same four fields that bind sets, so views are not kept referenced after
    // unbinding.
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
  }
}
