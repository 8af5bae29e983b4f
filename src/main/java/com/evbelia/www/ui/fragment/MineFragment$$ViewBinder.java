/*
 * Wires MineFragment's layout to its fields and click handler. bind looks up each view id in the
 * source and casts it to the field's declared type, then stores it on the target. For each
 * clickable id it also attaches a debouncing listener that forwards to the single
 * target.onClick(View). unbind clears every reference bind stored. Calls must pair up: bind after
 * the view hierarchy exists and unbind when it is torn down, since the fields are null between
 * unbind and a new bind.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * The type parameter T lets this binder serve MineFragment or a subclass; the fields it writes are
 * package-private on MineFragment, which is why this class sits in the same package.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts how a view is found in source (for the fragment, source is its inflated root
   * view) and target receives the results. The local view is reused for each clickable id, so the
   * instance that was cast is the one that gets the listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is absent from the layout, and the
    // description string is what appears in that error. A renamed or removed id therefore shows up
    // here at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    // castView checks the view against the field's declared type (TextView here); a type mismatch
    // in the layout XML also fails at bind time, using this description.
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a rapid double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this method calls the same onClick, which branches on v.getId(); a new
        // clickable view needs both a block here and a matching case there.
        target.onClick(v);
      }
    });
    // civ_header and tv_name are separate views but route to the same handler, where they share
    // one case.
    view = finder.findRequiredView(source, R.id.civ_header, "field 'civ_header' and method 'onClick'");
    target.civ_header = finder.castView(view, R.id.civ_header, "field 'civ_header'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_bind is clickable like the others, but in the handler it triggers a presenter call
    // instead of opening a screen.
    view = finder.findRequiredView(source, R.id.rl_bind, "field 'rl_bind' and method 'onClick'");
    target.rl_bind = finder.castView(view, R.id.rl_bind, "field 'rl_bind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_renzhen gets no listener because the fragment only shows or hides it, so one
    // findRequiredView result is passed straight to castView.
    target.ll_renzhen = finder.castView(finder.findRequiredView(source, R.id.ll_renzhen, "field 'll_renzhen'"), R.id.ll_renzhen, "field 'll_renzhen'");
    view = finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onClick'");
    target.ivKefu = finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlEditUserInfo is a third view that reaches the same handler case as tv_name and civ_header.
    view = finder.findRequiredView(source, R.id.rl_edit_user_info, "field 'rlEditUserInfo' and method 'onClick'");
    target.rlEditUserInfo = finder.castView(view, R.id.rl_edit_user_info, "field 'rlEditUserInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivShuguang1 follows the same field-only pattern as ll_renzhen; it must still exist in the
    // layout even though nothing clicks it.
    target.ivShuguang1 = finder.castView(finder.findRequiredView(source, R.id.iv_shuguang1, "field 'ivShuguang1'"), R.id.iv_shuguang1, "field 'ivShuguang1'");
    view = finder.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onClick'");
    target.llJifen = finder.castView(view, R.id.ll_jifen, "field 'llJifen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivShuguang2 is likewise field-only and required.
    target.ivShuguang2 = finder.castView(finder.findRequiredView(source, R.id.iv_shuguang2, "field 'ivShuguang2'"), R.id.iv_shuguang2, "field 'ivShuguang2'");
    view = finder.findRequiredView(source, R.id.ll_daka, "field 'llDaka' and method 'onClick'");
    target.llDaka = finder.castView(view, R.id.ll_daka, "field 'llDaka'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qingjia, "field 'llQingjia' and method 'onClick'");
    target.llQingjia = finder.castView(view, R.id.ll_qingjia, "field 'llQingjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_banji, "field 'llBanji' and method 'onClick'");
    target.llBanji = finder.castView(view, R.id.ll_banji, "field 'llBanji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kebiao, "field 'llKebiao' and method 'onClick'");
    target.llKebiao = finder.castView(view, R.id.ll_kebiao, "field 'llKebiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiaoxuelaoshi, "field 'llJiaoxuelaoshi' and method 'onClick'");
    target.llJiaoxuelaoshi = finder.castView(view, R.id.ll_jiaoxuelaoshi, "field 'llJiaoxuelaoshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng, "field 'llKecheng' and method 'onClick'");
    target.llKecheng = finder.castView(view, R.id.ll_kecheng, "field 'llKecheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kaoshichengji, "field 'llKaoshichengji' and method 'onClick'");
    target.llKaoshichengji = finder.castView(view, R.id.ll_kaoshichengji, "field 'llKaoshichengji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tikulianxi, "field 'llTikulianxi' and method 'onClick'");
    target.llTikulianxi = finder.castView(view, R.id.ll_tikulianxi, "field 'llTikulianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wenjuan, "field 'llWenjuan' and method 'onClick'");
    target.llWenjuan = finder.castView(view, R.id.ll_wenjuan, "field 'llWenjuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_susheguanli, "field 'llSusheguanli' and method 'onClick'");
    target.llSusheguanli = finder.castView(view, R.id.ll_susheguanli, "field 'llSusheguanli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivShuguang3 is the last of the field-only bindings; every other view after this point is
    // clickable.
    target.ivShuguang3 = finder.castView(finder.findRequiredView(source, R.id.iv_shuguang3, "field 'ivShuguang3'"), R.id.iv_shuguang3, "field 'ivShuguang3'");
    view = finder.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onClick'");
    target.llYouhuiquan = finder.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dingdan, "field 'llDingdan' and method 'onClick'");
    target.llDingdan = finder.castView(view, R.id.ll_dingdan, "field 'llDingdan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jianli, "field 'llJianli' and method 'onClick'");
    target.llJianli = finder.castView(view, R.id.ll_jianli, "field 'llJianli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tousujianyi, "field 'llTousujianyi' and method 'onClick'");
    target.llTousujianyi = finder.castView(view, R.id.ll_tousujianyi, "field 'llTousujianyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhengshu, "field 'llZhengshu' and method 'onClick'");
    target.llZhengshu = finder.castView(view, R.id.ll_zhengshu, "field 'llZhengshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shangcheng, "field 'llShangcheng' and method 'onClick'");
    target.llShangcheng = finder.castView(view, R.id.ll_shangcheng, "field 'llShangcheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_play_history, "field 'llPlayHistory' and method 'onClick'");
    target.llPlayHistory = finder.castView(view, R.id.ll_play_history, "field 'llPlayHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xiazai, "field 'llXiazai' and method 'onClick'");
    target.llXiazai = finder.castView(view, R.id.ll_xiazai, "field 'llXiazai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onClick'");
    target.llShoucang = finder.castView(view, R.id.ll_shoucang, "field 'llShoucang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijianhaoyou, "field 'llTuijianhaoyou' and method 'onClick'");
    target.llTuijianhaoyou = finder.castView(view, R.id.ll_tuijianhaoyou, "field 'llTuijianhaoyou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shezhi, "field 'llShezhi' and method 'onClick'");
    target.llShezhi = finder.castView(view, R.id.ll_shezhi, "field 'llShezhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llQiyeguanli's visibility is toggled later from the user-info response, so the view must
    // exist in the layout even while it is hidden.
    view = finder.findRequiredView(source, R.id.ll_qiyeguanli, "field 'llQiyeguanli' and method 'onClick'");
    target.llQiyeguanli = finder.castView(view, R.id.ll_qiyeguanli, "field 'llQiyeguanli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears each field set by bind so the fragment stops holding the old view tree after its view
   * is destroyed. The listeners stay on those views, but the fragment can no longer reach them.
   * The list must match bind field for field, or a stale view reference survives.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.civ_header = null;
    target.rl_bind = null;
    target.ll_renzhen = null;
    target.ivKefu = null;
    target.rlEditUserInfo = null;
    target.ivShuguang1 = null;
    target.llJifen = null;
    target.ivShuguang2 = null;
    target.llDaka = null;
    target.llQingjia = null;
    target.llBanji = null;
    target.llKebiao = null;
    target.llJiaoxuelaoshi = null;
    target.llKecheng = null;
    target.llKaoshichengji = null;
    target.llTikulianxi = null;
    target.llWenjuan = null;
    target.llSusheguanli = null;
    target.ivShuguang3 = null;
    target.llYouhuiquan = null;
    target.llDingdan = null;
    target.llJianli = null;
    target.llTousujianyi = null;
    target.llZhengshu = null;
    target.llShangcheng = null;
    target.llPlayHistory = null;
    target.llXiazai = null;
    target.llShoucang = null;
    target.llTuijianhaoyou = null;
    target.llShezhi = null;
    target.llQiyeguanli = null;
  }
}
