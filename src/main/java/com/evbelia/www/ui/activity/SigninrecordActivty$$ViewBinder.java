/*
 * Copies each view of the sign-in record layout into the matching activity field and routes back
 * and avatar taps to the activity's onViewClicked. bind looks up every id through the Finder,
 * which fails at once if a required view is absent from the layout, casts it to the field's
 * declared type, and for iv_back and iv_share also installs a click listener. unbind releases the
 * same nine fields, so bind and unbind must always be changed together.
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

public class SigninrecordActivty$$ViewBinder<T extends SigninrecordActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap on back or the avatar reaches onViewClicked once.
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
   * Sets every field filled in bind back to null so the activity keeps no references to views of a
   * destroyed layout; a field added to bind should also be cleared here.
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
