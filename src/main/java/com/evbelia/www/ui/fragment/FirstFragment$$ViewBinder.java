/*
 * Connects FirstFragment's view fields and its click handler to the inflated layout. bind looks up
 * each required view in source, casts it to the field's type and stores it on target. It then
 * routes clicks on four containers to the fragment's single onClick, which tells them apart by
 * view id. unbind clears the five view fields so the fragment stops holding those views.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.evbelia.www.R;

public class FirstFragment$$ViewBinder<T extends com.evbelia.www.ui.fragment.FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent from
    // source, so every id used here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.banner_main_alpha, "field 'banner_main_alpha'");
    // castView checks the found view against the field's declared type and reports the same
    // description if they do not match.
    target.banner_main_alpha = finder.<BGABanner>castView(view, R.id.banner_main_alpha, "field 'banner_main_alpha'");
    view = finder.findRequiredView(source, R.id.rv_remen_kecheng, "field 'rv_remen_kecheng'");
    target.rv_remen_kecheng = finder.<PowerfulRecyclerView>castView(view, R.id.rv_remen_kecheng, "field 'rv_remen_kecheng'");
    view = finder.findRequiredView(source, R.id.rv_remen_huodong, "field 'rv_remen_huodong'");
    target.rv_remen_huodong = finder.<PowerfulRecyclerViewNoLine>castView(view, R.id.rv_remen_huodong, "field 'rv_remen_huodong'");
    view = finder.findRequiredView(source, R.id.rv_remen_miansou, "field 'rv_remen_miansou'");
    target.rv_remen_miansou = finder.<PowerfulRecyclerView>castView(view, R.id.rv_remen_miansou, "field 'rv_remen_miansou'");
    view = finder.findRequiredView(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'");
    target.simpleMarqueeView = finder.<SimpleMarqueeView>castView(view, R.id.simpleMarqueeView, "field 'simpleMarqueeView'");
    view = finder.findRequiredView(source, R.id.rl_huodong_more, "method 'onClick'");
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // finished, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_toutiao_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_miansou_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.banner_main_alpha = null;
    target.rv_remen_kecheng = null;
    target.rv_remen_huodong = null;
    target.rv_remen_miansou = null;
    target.simpleMarqueeView = null;
  }
}
