/*
 * Fills ImageViewPagerActivity's pager and index label from the layout when ButterKnife binds it,
 * and clears both on unbind. Each findRequiredView fails, quoting the field name, if its id is
 * missing from the layout.
 */
package com.evbelia.www.ui.activity;

import butterknife.ButterKnife;

import com.evbelia.www.R;

/**
 * Binds ImageViewPagerActivity's pager and page index.
 */
public class ImageViewPagerActivity$$ViewBinder<T extends ImageViewPagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.tv_index = finder.castView(finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'"), R.id.tv_index, "field 'tv_index'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.tv_index = null;
  }
}
