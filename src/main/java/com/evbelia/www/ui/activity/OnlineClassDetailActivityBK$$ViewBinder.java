/*
 * Wires each bound view of OnlineClassDetailActivityBK to its field by resource id and sends
 * clicks back to the activity. bind looks up each id in the source, casts the view to the field's
 * type and stores it on the target. Five of the views also get a debounced click listener. Four of
 * those listeners pass the clicked View to onClick(View), so that one method must tell them apart
 * by id, while the gift image calls onViewClicked with no argument. unbind clears the same
 * seventeen fields that bind sets.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class OnlineClassDetailActivityBK$$ViewBinder<T extends com.evbelia.www.ui.activity.OnlineClassDetailActivityBK> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the listener is attached to the same instance that was
    // cast into the field.
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and the handler, so the error points at the binding that failed.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops any click that arrives before the re-enable callback, posted
    // after each handled click, has run, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed through because iv_back, rl_buy, iv_share and rl_zixun all
        // share this one onClick.
        target.onClick(p0);
      }
    });
    // Views without a handler are found and cast in one expression; a view of the wrong type fails
    // inside castView, with the field name in the message.
    target.iv_pic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onClick'");
    target.rlBuy = finder.castView(view, R.id.rl_buy, "field 'rlBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detailPlayer = finder.castView(finder.findRequiredView(source, R.id.detail_player, "field 'detailPlayer'"), R.id.detail_player, "field 'detailPlayer'");
    target.myFf = finder.castView(finder.findRequiredView(source, R.id.my_ff, "field 'myFf'"), R.id.my_ff, "field 'myFf'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zixun, "field 'rlZixun' and method 'onClick'");
    target.rlZixun = finder.castView(view, R.id.rl_zixun, "field 'rlZixun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator1 = finder.castView(finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator1'"), R.id.magic_indicator1, "field 'magicIndicator1'");
    target.fragmentContainer = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'");
    target.llActivity = finder.castView(finder.findRequiredView(source, R.id.ll_activity, "field 'llActivity'"), R.id.ll_activity, "field 'llActivity'");
    target.titleMyTv = finder.castView(finder.findRequiredView(source, R.id.title_my_tv, "field 'titleMyTv'"), R.id.title_my_tv, "field 'titleMyTv'");
    target.ivAddPic = finder.castView(finder.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic'"), R.id.iv_add_pic, "field 'ivAddPic'");
    target.adVideoView = finder.castView(finder.findRequiredView(source, R.id.ad_VideoView, "field 'adVideoView'"), R.id.ad_VideoView, "field 'adVideoView'");
    target.adVideoViewFl = finder.castView(finder.findRequiredView(source, R.id.ad_VideoView_fl, "field 'adVideoViewFl'"), R.id.ad_VideoView_fl, "field 'adVideoViewFl'");
    target.tiaoguoTv = finder.castView(finder.findRequiredView(source, R.id.tiaoguo_tv, "field 'tiaoguoTv'"), R.id.tiaoguo_tv, "field 'tiaoguoTv'");
    // Unlike the four clickable views above, this one calls onViewClicked with no argument, so
    // that handler cannot see which view fired.
    view = finder.findRequiredView(source, R.id.liping_img, "field 'lipingImg' and method 'onViewClicked'");
    target.lipingImg = finder.castView(view, R.id.liping_img, "field 'lipingImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's hold on the view tree; any code that touches them
    // after unbind gets null.
    target.mIvBack = null;
    target.iv_pic = null;
    target.scrollView = null;
    target.rlBuy = null;
    target.detailPlayer = null;
    target.myFf = null;
    target.ivShare = null;
    target.rlZixun = null;
    target.magicIndicator1 = null;
    target.fragmentContainer = null;
    target.llActivity = null;
    target.titleMyTv = null;
    target.ivAddPic = null;
    target.adVideoView = null;
    target.adVideoViewFl = null;
    target.tiaoguoTv = null;
    target.lipingImg = null;
  }
}
