/*
 * Connects the five view fields of ZiXunPublicFragment to views found in the given source by
 * resource id, and clears those fields again on unbind. Each findRequiredView call fails with an
 * error naming the field if the id is missing from the layout, and castView converts the found
 * view to the field's declared type. bind has to run before the fragment uses these fields, and
 * unbind leaves them null once the view is torn down.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class ZiXunPublicFragment$$ViewBinder<T extends ZiXunPublicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so any access to these
   * fields after that call sees null.
   */
  @Override public void unbind(T target) {
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
    target.ivDefault = null;
  }
}
