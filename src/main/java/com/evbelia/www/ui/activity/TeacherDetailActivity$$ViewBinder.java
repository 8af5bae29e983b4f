/*
 * Wires a TeacherDetailActivity's layout views into its fields, routes back-button clicks to its
 * onClick, and clears those fields again in unbind. bind looks up each id in source through the
 * finder, which fails for a missing required view. castView then casts the view to the field's
 * type, and the description string names the field when either step fails. unbind nulls the same
 * ten fields, so the activity no longer references its views afterwards.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class TeacherDetailActivity$$ViewBinder<T extends TeacherDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is kept in view because both its field and its click listener need it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The remaining nine views only fill fields; none of them gets a listener.
    target.civ_header = finder.castView(finder.findRequiredView(source, R.id.civ_header, "field 'civ_header'"), R.id.civ_header, "field 'civ_header'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_gongsi = finder.castView(finder.findRequiredView(source, R.id.tv_gongsi, "field 'tv_gongsi'"), R.id.tv_gongsi, "field 'tv_gongsi'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.web, "field 'webview'"), R.id.web, "field 'webview'");
    target.ll_Content = finder.castView(finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'"), R.id.ll_Content, "field 'll_Content'");
    target.mTipView = finder.castView(finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'"), R.id.tip_view, "field 'mTipView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRvNews = finder.castView(finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'"), R.id.rv_news, "field 'mRvNews'");
    target.llCourseTitle = finder.castView(finder.findRequiredView(source, R.id.ll_course_title, "field 'llCourseTitle'"), R.id.ll_course_title, "field 'llCourseTitle'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.civ_header = null;
    target.tv_name = null;
    target.tv_gongsi = null;
    target.webview = null;
    target.ll_Content = null;
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
    target.llCourseTitle = null;
  }
}
