/*
 * Connects the views in the ZhengshuListActivity layout to the activity's fields and routes two of
 * them to its click handler. bind looks up each view by id with findRequiredView, casts it to the
 * field's declared type and assigns it. iv_back and iv_share also get a debouncing click listener
 * that forwards to onViewClicked. unbind sets the same nine fields back to null, so the fields are
 * only usable between bind and unbind.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbelia.www.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ZhengshuListActivity$$ViewBinder<T extends ZhengshuListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error ButterKnife raises when the id is missing
    // from the layout, so a missing view fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    // The description names both the field and the method, because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on back does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.hint_line, "field 'hintLine'");
    // hintLine is declared as a plain View, so the found view is assigned without a cast.
    target.hintLine = view;
    view = finder.findRequiredView(source, R.id.srv_history, "field 'srvHistory'");
    target.srvHistory = finder.castView(view, R.id.srv_history, "field 'srvHistory'");
    view = finder.findRequiredView(source, R.id.sticky_layout, "field 'stickyLayout'");
    target.stickyLayout = finder.castView(view, R.id.sticky_layout, "field 'stickyLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind remain attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.ivDefault = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.toolbar = null;
    target.hintLine = null;
    target.srvHistory = null;
    target.stickyLayout = null;
    target.refreshLayout = null;
  }
}
