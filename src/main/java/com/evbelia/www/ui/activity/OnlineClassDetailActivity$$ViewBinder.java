/*
 * Connects the views of the online class detail layout to OnlineClassDetailActivity. bind finds
 * each view by id in the source and stores five of them in the activity's fields. It also sends
 * taps on the back icon and the rl_zixun and rl_buy rows to the activity's single onClick. unbind
 * nulls those five fields but leaves the click listeners in place.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;
import com.evbelia.www.utils.MyJZVideoPlayerStandard;

import shanyao.tabpagerindictor.TabPageIndicator;

public class OnlineClassDetailActivity$$ViewBinder<T extends OnlineClassDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back icon is looked up once and used twice, as a field and as a click source. The
        // description names both, so a missing id reports which binding failed.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");
        target.indicator = (TabPageIndicator) finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        // The field mVideoPlayer is bound from the id video_player, and the cast fails if that
        // view in the layout is not a MyJZVideoPlayerStandard.
        target.mVideoPlayer = (MyJZVideoPlayerStandard) finder.castView((View) finder.findRequiredView(source, R.id.video_player, "field 'mVideoPlayer'"), R.id.video_player, "field 'mVideoPlayer'");
        // These two rows are click-only and kept in no field, so unbind does not touch them.
        view = (View) finder.findRequiredView(source, R.id.rl_zixun, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_buy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.iv_pic = null;
        target.indicator = null;
        target.viewPager = null;
        target.mVideoPlayer = null;
    }
}
