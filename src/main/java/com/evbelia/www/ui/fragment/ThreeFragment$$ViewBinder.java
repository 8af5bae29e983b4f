/*
 * Connects ThreeFragment to its inflated layout. bind looks up each required view by id in source,
 * casts it to the field's widget type and stores it on the target. It then attaches a debounced
 * click listener to six "more" rows, and each listener forwards to target.onClick. unbind clears
 * the eight view fields so the fragment no longer points at views from a destroyed layout. The
 * description string passed with each lookup names the field or method that needs the id, so a
 * missing or mistyped view fails at bind time with a message that says which member it was.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.evbelia.www.R;

public class ThreeFragment$$ViewBinder<T extends ThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView fails if the found view is not a BGABanner. If the layout changes this widget's
    // type, the error shows up here rather than at first use.
    target.banner_main_alpha = (BGABanner) finder.castView(finder.findRequiredView(source, R.id.banner_main_alpha, "field 'banner_main_alpha'"), R.id.banner_main_alpha, "field 'banner_main_alpha'");
    target.rv_zhuanye = (PowerfulRecyclerViewNoLine) finder.castView(finder.findRequiredView(source, R.id.rv_zhuanye, "field 'rv_zhuanye'"), R.id.rv_zhuanye, "field 'rv_zhuanye'");
    target.rv_remen_online = (PowerfulRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_remen_online, "field 'rv_remen_online'"), R.id.rv_remen_online, "field 'rv_remen_online'");
    target.rv_lingjiao_jiaolian = (PowerfulRecyclerViewNoLine) finder.castView(finder.findRequiredView(source, R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'"), R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'");
    target.rv_remen_ziliao = (PowerfulRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_remen_ziliao, "field 'rv_remen_ziliao'"), R.id.rv_remen_ziliao, "field 'rv_remen_ziliao'");
    target.rv_remen_huodong = (PowerfulRecyclerViewNoLine) finder.castView(finder.findRequiredView(source, R.id.rv_remen_huodong, "field 'rv_remen_huodong'"), R.id.rv_remen_huodong, "field 'rv_remen_huodong'");
    target.rv_remen_miansou = (PowerfulRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_remen_miansou, "field 'rv_remen_miansou'"), R.id.rv_remen_miansou, "field 'rv_remen_miansou'");
    target.rv_remen_zixun = (PowerfulRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_remen_zixun, "field 'rv_remen_zixun'"), R.id.rv_remen_zixun, "field 'rv_remen_zixun'");
    // Each listener forwards the clicked view itself, so target.onClick must tell the six rows
    // apart by view id. DebouncingOnClickListener ignores further debounced clicks until the main
    // thread has run again after one click, so a rapid double tap opens one screen.
    view = finder.findRequiredView(source, R.id.rl_huodong_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jiaolian_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xianshang_more, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.rl_ziliao_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zixun_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled. The six click listeners stay on the views and still capture
   * target through the final parameter of bind.
   */
  @Override
  public void unbind(T target) {
    target.banner_main_alpha = null;
    target.rv_zhuanye = null;
    target.rv_remen_online = null;
    target.rv_lingjiao_jiaolian = null;
    target.rv_remen_ziliao = null;
    target.rv_remen_huodong = null;
    target.rv_remen_miansou = null;
    target.rv_remen_zixun = null;
  }
}
