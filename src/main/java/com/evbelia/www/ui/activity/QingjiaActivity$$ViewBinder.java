/*
 * Connects the list screen's layout to its fields and click handler. bind finds each required view
 * by id in the source, casts it into the matching field of the target, and sends clicks on the
 * back and edit buttons to the target's onClick. unbind then drops those field references. The
 * activity can only use its bound fields after bind has run.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class QingjiaActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.QingjiaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws rather than returning null, so
    // a layout missing any of these ids stops binding at that point.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    view = finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'");
    target.ll_Content = finder.castView(view, R.id.ll_Content, "field 'll_Content'");
    // The edit button only gets a listener and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_leave_edit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind stay attached to their
    // views.
    target.mIvBack = null;
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
    target.ll_Content = null;
  }
}
