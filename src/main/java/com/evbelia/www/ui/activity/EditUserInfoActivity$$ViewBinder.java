/*
 * Connects the views of EditUserInfoActivity's layout to its fields, sends taps on some of them to
 * the activity's single onClick handler, and clears those fields again on unbind. bind looks up
 * each id through the Finder, casts the view to the field's type and stores it. For clickable
 * views, the same lookup result then gets a debouncing listener before the next lookup replaces
 * it. unbind nulls every field that bind set, so it pairs with an earlier bind once the views are
 * released.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the binder also serves subclasses of the activity. It writes the target's
 * package-visible fields directly, so those fields cannot be private or the binder would not
 * compile.
 */
public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view just found,
    // before the next lookup overwrites the variable.
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the inflated
    // layout. The string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks the view against the field's declared type, so a layout holding a different
    // widget under this id fails here at bind time instead of later at first use.
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores clicks that follow another one in quick succession, so a
    // double tap on a row or button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick, which tells them apart by
        // v.getId(). The view passed is the one that was clicked.
        target.onClick(v);
      }
    });
    // The avatar image is both a field and a click target. Tapping it leads into the photo chooser
    // flow in the activity.
    view = finder.findRequiredView(source, R.id.civ_header, "field 'civ_header' and method 'onClick'");
    target.civ_header = finder.castView(view, R.id.civ_header, "field 'civ_header'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain input fields from here on get no listener. Only ids named in the activity's
    // @OnClick list receive one.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'et_nickname'");
    target.et_nickname = finder.castView(view, R.id.et_nickname, "field 'et_nickname'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_sfz, "field 'et_sfz'");
    target.et_sfz = finder.castView(view, R.id.et_sfz, "field 'et_sfz'");
    view = finder.findRequiredView(source, R.id.et_gzdw, "field 'et_gzdw'");
    target.et_gzdw = finder.castView(view, R.id.et_gzdw, "field 'et_gzdw'");
    view = finder.findRequiredView(source, R.id.tv_huji, "field 'tv_huji'");
    target.tv_huji = finder.castView(view, R.id.tv_huji, "field 'tv_huji'");
    view = finder.findRequiredView(source, R.id.tv_minzu, "field 'tv_minzu'");
    target.tv_minzu = finder.castView(view, R.id.tv_minzu, "field 'tv_minzu'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_xueli, "field 'tv_xueli'");
    target.tv_xueli = finder.castView(view, R.id.tv_xueli, "field 'tv_xueli'");
    view = finder.findRequiredView(source, R.id.tv_hangye, "field 'tv_hangye'");
    target.tv_hangye = finder.castView(view, R.id.tv_hangye, "field 'tv_hangye'");
    view = finder.findRequiredView(source, R.id.tv_zhiye, "field 'tv_zhiye'");
    target.tv_zhiye = finder.castView(view, R.id.tv_zhiye, "field 'tv_zhiye'");
    // Submit button: its click runs the activity's form validation and the update request.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint1, "field 'tvHint1'");
    target.tvHint1 = finder.castView(view, R.id.tv_hint1, "field 'tvHint1'");
    view = finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
    target.tvHint2 = finder.castView(view, R.id.tv_hint2, "field 'tvHint2'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.name_ll, "field 'nameLl'");
    target.nameLl = finder.castView(view, R.id.name_ll, "field 'nameLl'");
    // Row containers, not the text views inside them, are the click targets for sex, household,
    // ethnicity, date, education, industry and occupation, so a tap anywhere on those rows reaches
    // onClick.
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sfz_ll, "field 'sfzLl'");
    target.sfzLl = finder.castView(view, R.id.sfz_ll, "field 'sfzLl'");
    view = finder.findRequiredView(source, R.id.gzdw_ll, "field 'gzdwLl'");
    target.gzdwLl = finder.castView(view, R.id.gzdw_ll, "field 'gzdwLl'");
    view = finder.findRequiredView(source, R.id.ll_huji, "field 'llHuji' and method 'onClick'");
    target.llHuji = finder.castView(view, R.id.ll_huji, "field 'llHuji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_minzu, "field 'llMinzu' and method 'onClick'");
    target.llMinzu = finder.castView(view, R.id.ll_minzu, "field 'llMinzu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xueli, "field 'llXueli' and method 'onClick'");
    target.llXueli = finder.castView(view, R.id.ll_xueli, "field 'llXueli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hangye, "field 'llHangye' and method 'onClick'");
    target.llHangye = finder.castView(view, R.id.ll_hangye, "field 'llHangye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhiye, "field 'llZhiye' and method 'onClick'");
    target.llZhiye = finder.castView(view, R.id.ll_zhiye, "field 'llZhiye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_ll, "field 'phoneLl'");
    target.phoneLl = finder.castView(view, R.id.phone_ll, "field 'phoneLl'");
    // For the work location, the text view itself is the click target. Its row llGongzuodidian,
    // bound next, is only stored as a field.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gongzuodidian, "field 'llGongzuodidian'");
    target.llGongzuodidian = finder.castView(view, R.id.ll_gongzuodidian, "field 'llGongzuodidian'");
  }

  /**
   * Nulling the fields lets the views and their listeners be released with the layout. After this
   * call, any bound field read by the activity is null.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.civ_header = null;
    target.et_phone = null;
    target.et_nickname = null;
    target.et_name = null;
    target.et_sfz = null;
    target.et_gzdw = null;
    target.tv_huji = null;
    target.tv_minzu = null;
    target.tv_date = null;
    target.tv_sex = null;
    target.tv_xueli = null;
    target.tv_hangye = null;
    target.tv_zhiye = null;
    target.tvSubmit = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.ivMore = null;
    target.nameLl = null;
    target.llSex = null;
    target.sfzLl = null;
    target.gzdwLl = null;
    target.llHuji = null;
    target.llMinzu = null;
    target.llDate = null;
    target.llXueli = null;
    target.llHangye = null;
    target.llZhiye = null;
    target.phoneLl = null;
    target.tvAddress = null;
    target.llGongzuodidian = null;
  }
}
