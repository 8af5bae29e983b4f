/*
 * Wires the views of the business management layout into BusinessManagementActivity's fields. bind
 * looks up five ids in source, casts each view to its field's type and stores it. It sends clicks
 * on the back icon, the add icon and the detection icon to onViewClicked. unbind nulls the same
 * five fields.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessManagementActivity$$ViewBinder<T extends BusinessManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Debouncing drops a second rapid tap until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = finder.castView(view, R.id.add_img, "field 'addImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id magic_indicator1 maps to the field magicIndicator; these names differ on
    // purpose, so renaming either must keep the pair.
    view = finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator1, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // jiance_tv is cast to ImageView, the type of the jianceTv field, so the layout must hold an
    // ImageView there.
    view = finder.findRequiredView(source, R.id.jiance_tv, "field 'jianceTv' and method 'onViewClicked'");
    target.jianceTv = finder.castView(view, R.id.jiance_tv, "field 'jianceTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, and any use of them throws NullPointerException.
    target.ivBack = null;
    target.addImg = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.jianceTv = null;
  }
}
