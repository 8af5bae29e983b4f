/*
 * Binds a SecondFragment to its inflated layout. bind looks up eight views by id in source, casts
 * each to its field's type and stores it on the target, then gives ten clickable views a listener
 * that forwards every tap to the single target.onClick(View). bind must run after the layout
 * exists, and before any code in the target reads those fields. unbind clears only the eight field
 * references and leaves the click listeners on their views.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SecondFragment$$ViewBinder<T extends com.evbelia.www.ui.fragment.SecondFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, so a layout lacking any of these
   * eighteen ids fails here at bind time rather than later with a null field. The quoted string
   * only names the member in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup. castView converts it to the declared type of
    // the field being filled, such as BGABanner or TextView.
    view = finder.findRequiredView(source, R.id.banner_main_alpha, "field 'banner_main_alpha'");
    target.banner_main_alpha = finder.castView(view, R.id.banner_main_alpha, "field 'banner_main_alpha'");
    view = finder.findRequiredView(source, R.id.rv_zhongbangtuijian, "field 'rv_zhongbangtuijian'");
    target.rv_zhongbangtuijian = finder.castView(view, R.id.rv_zhongbangtuijian, "field 'rv_zhongbangtuijian'");
    view = finder.findRequiredView(source, R.id.rv_remen_zixun, "field 'rv_remen_zixun'");
    target.rv_remen_zixun = finder.castView(view, R.id.rv_remen_zixun, "field 'rv_remen_zixun'");
    view = finder.findRequiredView(source, R.id.rv_remen_online, "field 'rv_remen_online'");
    target.rv_remen_online = finder.castView(view, R.id.rv_remen_online, "field 'rv_remen_online'");
    view = finder.findRequiredView(source, R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'");
    target.rv_lingjiao_jiaolian = finder.castView(view, R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'");
    view = finder.findRequiredView(source, R.id.rv_remen_miansou, "field 'rv_remen_miansou'");
    target.rv_remen_miansou = finder.castView(view, R.id.rv_remen_miansou, "field 'rv_remen_miansou'");
    view = finder.findRequiredView(source, R.id.rv_remen_huodong, "field 'rv_remen_huodong'");
    target.rv_remen_huodong = finder.castView(view, R.id.rv_remen_huodong, "field 'rv_remen_huodong'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // These ids are looked up only to attach a listener and are never stored on the target. The
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself,
    // so a fast double tap opens one screen rather than two.
    view = finder.findRequiredView(source, R.id.iv_kecheng, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Each of the ten listeners passes the clicked view through unchanged. That lets
        // target.onClick tell the sources apart with view.getId().
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_wenzhang, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_huodong, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zengzhifuwu, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zhichangjiaolian, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_huodong_more, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_jiaolian_more, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_xianshang_more, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_miansou_more, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_zixun_more, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the eight fields that bind assigned, so the target no longer holds those views
   * after teardown.
   */
  @Override
  public void unbind(T target) {
    target.banner_main_alpha = null;
    target.rv_zhongbangtuijian = null;
    target.rv_remen_zixun = null;
    target.rv_remen_online = null;
    target.rv_lingjiao_jiaolian = null;
    target.rv_remen_miansou = null;
    target.rv_remen_huodong = null;
    target.tv_name = null;
  }
}
