/*
 * Wires the fragment's four view fields to views looked up by id in its layout, and clears them on
 * unbind. bind fetches each view with findRequiredView and then casts it to the field's type with
 * castView; unbind nulls the same four fields so the fragment stops holding views after teardown.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class PingjiaFragment$$ViewBinder<T extends PingjiaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted field name is
    // used in that error message.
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
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
  }
}
