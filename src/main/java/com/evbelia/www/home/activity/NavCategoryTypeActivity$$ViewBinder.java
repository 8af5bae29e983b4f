/*
 * Binds the views of NavCategoryTypeActivity's layout to its fields and click handlers, in the
 * form ButterKnife expects of a view binder. bind looks up each id in source and casts the view
 * into the matching target field. For clickable views it also attaches a debouncing listener that
 * forwards to the activity's onClick or onViewClicked. unbind later clears each field that bind
 * set, so bind must run once the layout is inflated and before any of those fields are used.
 */
package com.evbelia.www.home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class NavCategoryTypeActivity$$ViewBinder<T extends NavCategoryTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup whose result also needs a click listener. Lookups that only
    // fill a field are written inline instead.
    View view;
    // findRequiredView fails with this description if the id is absent from source, so every id
    // here must exist in the inflated layout. The text names both the field and the handler, so
    // the error points at what needed the view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat taps before forwarding. The shared onClick then
    // decides what to do from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
    target.rlBg = finder.castView(finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'"), R.id.rl_bg, "field 'rlBg'");
    view = finder.findRequiredView(source, R.id.scene_tv, "field 'sceneTv' and method 'onClick'");
    target.sceneTv = finder.castView(view, R.id.scene_tv, "field 'sceneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner_main_alpha = finder.castView(finder.findRequiredView(source, R.id.banner_main_alpha, "field 'banner_main_alpha'"), R.id.banner_main_alpha, "field 'banner_main_alpha'");
    target.rv_zhuanye = finder.castView(finder.findRequiredView(source, R.id.rv_zhuanye, "field 'rv_zhuanye'"), R.id.rv_zhuanye, "field 'rv_zhuanye'");
    target.rv_remen_online = finder.castView(finder.findRequiredView(source, R.id.rv_remen_online, "field 'rv_remen_online'"), R.id.rv_remen_online, "field 'rv_remen_online'");
    target.rv_lingjiao_jiaolian = finder.castView(finder.findRequiredView(source, R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'"), R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'");
    target.rv_remen_ziliao = finder.castView(finder.findRequiredView(source, R.id.rv_remen_ziliao, "field 'rv_remen_ziliao'"), R.id.rv_remen_ziliao, "field 'rv_remen_ziliao'");
    target.rv_remen_huodong = finder.castView(finder.findRequiredView(source, R.id.rv_remen_huodong, "field 'rv_remen_huodong'"), R.id.rv_remen_huodong, "field 'rv_remen_huodong'");
    target.rv_remen_miansou = finder.castView(finder.findRequiredView(source, R.id.rv_remen_miansou, "field 'rv_remen_miansou'"), R.id.rv_remen_miansou, "field 'rv_remen_miansou'");
    target.rv_remen_zixun = finder.castView(finder.findRequiredView(source, R.id.rv_remen_zixun, "field 'rv_remen_zixun'"), R.id.rv_remen_zixun, "field 'rv_remen_zixun'");
    // liping_img is the one clickable view routed to onViewClicked, which takes no view, rather
    // than to the id switch in onClick.
    view = finder.findRequiredView(source, R.id.liping_img, "field 'lipingImg' and method 'onViewClicked'");
    target.lipingImg = finder.castView(view, R.id.liping_img, "field 'lipingImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The six "more" containers get a listener but no field, so unbind has nothing to clear for
    // them. onClick tells them apart only by their id.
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

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views. The listeners attached in
    // bind stay on the views themselves.
    target.ivBack = null;
    target.titleTv = null;
    target.rlBg = null;
    target.sceneTv = null;
    target.banner_main_alpha = null;
    target.rv_zhuanye = null;
    target.rv_remen_online = null;
    target.rv_lingjiao_jiaolian = null;
    target.rv_remen_ziliao = null;
    target.rv_remen_huodong = null;
    target.rv_remen_miansou = null;
    target.rv_remen_zixun = null;
    target.lipingImg = null;
  }
}
