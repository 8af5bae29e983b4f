/*
 * Wires MyClassActivity's views to its fields and click handler. For each of five ids,
 * findRequiredView looks the view up in source and castView stores it in the matching target
 * field. The back and share views also get a listener that forwards to target.onViewClicked(v), so
 * one method serves both and must switch on the view id. unbind nulls the same five fields.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyClassActivity$$ViewBinder<T extends MyClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method in the error ButterKnife raises when this
    // id is missing from the layout, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first one is handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator1, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity holds no view references, and any later use of these fields sees
    // null.
    target.mIvBack = null;
    target.tv_title = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ivShare = null;
  }
}
