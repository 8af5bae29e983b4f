/*
 * Connects four of the fragment's view fields to views in its layout and clears them again. bind
 * throws if any id is missing from source or its view has another type. unbind sets the same four
 * fields back to null so the fragment no longer holds them.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class ZaixianPublicFragmentBK$$ViewBinder<T extends com.evbelia.www.ui.fragment.ZaixianPublicFragmentBK> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTipView = (TipView) finder.castView((View) finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'"), R.id.tip_view, "field 'mTipView'");
    target.mRefreshLayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mFlContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'"), R.id.fl_content, "field 'mFlContent'");
    target.mRvNews = (PowerfulRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'"), R.id.rv_news, "field 'mRvNews'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind filled, so a field added to bind needs a matching line here.
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
  }
}
