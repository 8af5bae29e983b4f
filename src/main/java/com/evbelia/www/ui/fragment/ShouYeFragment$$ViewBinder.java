/*
 * Connects a ShouYeFragment to its inflated layout: bind looks up each view by id, casts it into
 * the matching fragment field and attaches click handlers, and unbind later clears those fields.
 * Each findRequiredView call is given a description naming the field or method, which ButterKnife
 * reports if a required view is absent. bind must run before the fragment reads any bound field.
 */
package com.evbelia.www.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShouYeFragment$$ViewBinder<T extends ShouYeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.magicIndicator = finder.castView((View) finder.findRequiredView(source, R.id.magic_indicator5, "field 'magicIndicator'"), R.id.magic_indicator5, "field 'magicIndicator'");
    // One lookup serves both the field and its click handler, so the same view object is cast and
    // given the listener.
    view = (View) finder.findRequiredView(source, R.id.iv_operation, "field 'ivAddChannel' and method 'onClick'");
    target.ivAddChannel = finder.castView(view, R.id.iv_operation, "field 'ivAddChannel'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then forwards the clicked view to the fragment's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpContent = finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'");
    target.tv_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
    target.rlNewsCount = finder.castView((View) finder.findRequiredView(source, R.id.rl_news_count, "field 'rlNewsCount'"), R.id.rl_news_count, "field 'rlNewsCount'");
    view = (View) finder.findRequiredView(source, R.id.zhibo_tv, "field 'zhiboTv' and method 'onViewClicked'");
    target.zhiboTv = finder.castView(view, R.id.zhibo_tv, "field 'zhiboTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The search and message areas have no field; they are looked up only to route their clicks to
    // onClick, which switches on the view id.
    view = (View) finder.findRequiredView(source, R.id.rl_seach, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six view fields are cleared; the listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.magicIndicator = null;
    target.ivAddChannel = null;
    target.mVpContent = null;
    target.tv_count = null;
    target.rlNewsCount = null;
    target.zhiboTv = null;
  }
}
