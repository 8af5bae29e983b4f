/*
 * Copies four views from MainActivity's layout into the activity's fields, and clears them again
 * on unbind. bind looks each view up by its id and casts it to the field's type. unbind sets the
 * same four fields to null so the activity no longer holds the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.chaychan.uikit.NoScrollViewPager;
import com.evbelia.www.R;

public class MainActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view and then casts it. The quoted field text is what ButterKnife
    // reports when a required view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = (NoScrollViewPager) finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBarLayout'");
    target.mBottomBarLayout = (BottomBarLayout) finder.castView(view, R.id.bottom_bar, "field 'mBottomBarLayout'");
    view = finder.findRequiredView(source, R.id.bb_mine, "field 'bb_mine'");
    target.bb_mine = (BottomBarItem) finder.castView(view, R.id.bb_mine, "field 'bb_mine'");
    view = finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu'");
    target.ivKefu = (ImageView) finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
  }

  @Override
  public void unbind(T target) {
    target.mVpContent = null;
    target.mBottomBarLayout = null;
    target.bb_mine = null;
    target.ivKefu = null;
  }
}
