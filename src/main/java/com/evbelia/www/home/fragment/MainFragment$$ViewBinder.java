/*
 * Generated view binder for MainFragment that ButterKnife runs when the fragment calls
 * ButterKnife.bind. bind looks up every annotated view in the inflated layout, casts it into the
 * matching fragment field, and wires click listeners that forward into the fragment's
 * onViewClicked methods. unbind clears the same fields again when the fragment's view is
 * destroyed. The field list, view ids and click routing must stay in step with the @Bind and
 * @OnClick annotations in MainFragment.
 */
package com.evbelia.www.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evbelia.www.R;

/**
 * The bound T may be MainFragment or a subclass, so the same binder serves both.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder searches within it for each id
   * in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.banner_main_alpha, "field 'bannerMainAlpha'");
    // castView casts to the declared field type, so a layout view of another class fails here
    // rather than later.
    target.bannerMainAlpha = finder.castView(view, R.id.banner_main_alpha, "field 'bannerMainAlpha'");
    view = finder.findRequiredView(source, R.id.recyclerView_top, "field 'recyclerViewTop'");
    target.recyclerViewTop = finder.castView(view, R.id.recyclerView_top, "field 'recyclerViewTop'");
    view = finder.findRequiredView(source, R.id.recyclerView_centent, "field 'recyclerViewCentent'");
    target.recyclerViewCentent = finder.castView(view, R.id.recyclerView_centent, "field 'recyclerViewCentent'");
    view = finder.findRequiredView(source, R.id.recyclerView_bottom, "field 'recyclerViewBottom'");
    target.recyclerViewBottom = finder.castView(view, R.id.recyclerView_bottom, "field 'recyclerViewBottom'");
    // The description names both the field and the method because this view feeds both.
    view = finder.findRequiredView(source, R.id.kefu_img, "field 'kefuImg' and method 'onViewClicked'");
    target.kefuImg = finder.castView(view, R.id.kefu_img, "field 'kefuImg'");
    // A DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
    // after the previous one, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scene_tv, "field 'sceneTv' and method 'onViewClicked'");
    target.sceneTv = finder.castView(view, R.id.scene_tv, "field 'sceneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_img, "field 'messageImg' and method 'onViewClicked'");
    target.messageImg = finder.castView(view, R.id.message_img, "field 'messageImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quye_ll, "field 'quyeLl' and method 'onViewClicked'");
    target.quyeLl = finder.castView(view, R.id.quye_ll, "field 'quyeLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.government_ll, "field 'governmentLl' and method 'onViewClicked'");
    target.governmentLl = finder.castView(view, R.id.government_ll, "field 'governmentLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.college_ll, "field 'collegeLl' and method 'onViewClicked'");
    target.collegeLl = finder.castView(view, R.id.college_ll, "field 'collegeLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_all_tv, "field 'typeAllTv' and method 'onViewClicked'");
    target.typeAllTv = finder.castView(view, R.id.type_all_tv, "field 'typeAllTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shigang_fl, "field 'shigangFl' and method 'onViewClicked'");
    target.shigangFl = finder.castView(view, R.id.shigang_fl, "field 'shigangFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhengqu_fl, "field 'zhengquFl' and method 'onViewClicked'");
    target.zhengquFl = finder.castView(view, R.id.zhengqu_fl, "field 'zhengquFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consulting_service_all_tv, "field 'consultingServiceAllTv' and method 'onViewClicked'");
    target.consultingServiceAllTv = finder.castView(view, R.id.consulting_service_all_tv, "field 'consultingServiceAllTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // enterprise_ll is bound only as a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.enterprise_ll, "field 'enterpriseLl'");
    target.enterpriseLl = finder.castView(view, R.id.enterprise_ll, "field 'enterpriseLl'");
    view = finder.findRequiredView(source, R.id.zhibo_tv, "field 'zhiboTv' and method 'onViewClicked'");
    target.zhiboTv = finder.castView(view, R.id.zhibo_tv, "field 'zhiboTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // zhibo_tv is routed to the no-argument onViewClicked overload, because that @OnClick
        // method takes no view.
        target.onViewClicked();
      }
    });
    // The fragment's switch has no case for liugang_fl, so this listener does nothing until
    // onResponseSystemSwitchSuccess replaces it with its own.
    view = finder.findRequiredView(source, R.id.liugang_fl, "field 'liugangFl' and method 'onViewClicked'");
    target.liugangFl = finder.castView(view, R.id.liugang_fl, "field 'liugangFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, one for one, so a field added to bind needs a matching
   * line here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.bannerMainAlpha = null;
    target.recyclerViewTop = null;
    target.recyclerViewCentent = null;
    target.recyclerViewBottom = null;
    target.kefuImg = null;
    target.sceneTv = null;
    target.messageImg = null;
    target.quyeLl = null;
    target.governmentLl = null;
    target.collegeLl = null;
    target.typeAllTv = null;
    target.shigangFl = null;
    target.zhengquFl = null;
    target.consultingServiceAllTv = null;
    target.enterpriseLl = null;
    target.zhiboTv = null;
    target.liugangFl = null;
  }
}
