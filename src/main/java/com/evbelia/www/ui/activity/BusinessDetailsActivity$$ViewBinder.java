/*
 * Wires the views of the business details layout into BusinessDetailsActivity's fields and sends
 * clicks on the back icon and the save button to its onViewClicked. bind looks up each id in
 * source through the finder, casts the view to the field's type and stores it on the target,
 * attaching a click listener right after the lookup where one is needed. unbind clears the same
 * twelve fields, so the views must not be used after it.
 */
package com.evbelia.www.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Works for BusinessDetailsActivity or any subclass, since every field it writes is declared
 * there.
 */
public class BusinessDetailsActivity$$ViewBinder<T extends BusinessDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come straight
    // after the lookup of the view it belongs to.
    View view;
    // findRequiredView fails with an exception when the id is not in source; the text names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops further clicks that arrive before the first has been handled,
    // so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the back icon from the save
        // button by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.guimo_tv, "field 'guimoTv'");
    target.guimoTv = finder.castView(view, R.id.guimo_tv, "field 'guimoTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.hezuo_tv, "field 'hezuoTv'");
    target.hezuoTv = finder.castView(view, R.id.hezuo_tv, "field 'hezuoTv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
    target.remarkTv = finder.castView(view, R.id.remark_tv, "field 'remarkTv'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The save button uses the same handler as the back icon; onViewClicked tells them apart by
    // id.
    view = finder.findRequiredView(source, R.id.save_bt, "field 'saveBt' and method 'onViewClicked'");
    target.saveBt = finder.castView(view, R.id.save_bt, "field 'saveBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field bind set is nulled, so any later use of these views throws NullPointerException.
    target.ivBack = null;
    target.titleTv = null;
    target.guimoTv = null;
    target.addressTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.hezuoTv = null;
    target.numberTv = null;
    target.remarkTv = null;
    target.stateTv = null;
    target.recyclerView = null;
    target.saveBt = null;
  }
}
