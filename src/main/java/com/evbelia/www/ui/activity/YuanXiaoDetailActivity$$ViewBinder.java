/*
 * Connects YuanXiaoDetailActivity to its layout. bind finds each required view by id, casts it to
 * the field's type and assigns eleven fields. It sends clicks on the back button and on rl_more to
 * the activity's single onClick(View). unbind nulls the same eleven fields. rl_more gets a
 * listener but no field, so unbind has nothing of it to clear.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.evbelia.www.R;

public class YuanXiaoDetailActivity$$ViewBinder<T extends YuanXiaoDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so an error for a missing iv_back
        // reports both uses of it.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so onClick can tell iv_back from rl_more by
                // its id.
                target.onClick(clicked);
            }
        });
        target.banner_main_alpha = (BGABanner) finder.castView((View) finder.findRequiredView(source, R.id.banner_main_alpha, "field 'banner_main_alpha'"), R.id.banner_main_alpha, "field 'banner_main_alpha'");
        target.rv_zhuanye = (PowerfulRecyclerViewNoLine) finder.castView((View) finder.findRequiredView(source, R.id.rv_zhuanye, "field 'rv_zhuanye'"), R.id.rv_zhuanye, "field 'rv_zhuanye'");
        target.rv_lingjiao_jiaolian = (PowerfulRecyclerViewNoLine) finder.castView((View) finder.findRequiredView(source, R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'"), R.id.rv_lingjiao_jiaolian, "field 'rv_lingjiao_jiaolian'");
        target.tv_addr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'"), R.id.tv_addr, "field 'tv_addr'");
        target.tv_loc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loc, "field 'tv_loc'"), R.id.tv_loc, "field 'tv_loc'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_yuanxiaolaoshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yuanxiaolaoshi, "field 'tv_yuanxiaolaoshi'"), R.id.tv_yuanxiaolaoshi, "field 'tv_yuanxiaolaoshi'");
        target.tv_yuanxiaojieshao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yuanxiaojieshao, "field 'tv_yuanxiaojieshao'"), R.id.tv_yuanxiaojieshao, "field 'tv_yuanxiaojieshao'");
        target.ll_zhuanye = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zhuanye, "field 'll_zhuanye'"), R.id.ll_zhuanye, "field 'll_zhuanye'");
        // The field webview is bound from the id web. The description repeats the field name, not
        // the id.
        target.webview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web, "field 'webview'"), R.id.web, "field 'webview'");
        // rl_more is looked up only to attach a listener. It is still required, so a layout
        // without it fails here.
        view = finder.findRequiredView(source, R.id.rl_more, "method 'onClick'");
        // A second debouncing listener calls the same onClick. The debounce state is shared across
        // these listeners, so taps on both views in the same pass run only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {

        // Every field assigned in bind is cleared here, in the same order.
        target.mIvBack = null;
        target.banner_main_alpha = null;
        target.rv_zhuanye = null;
        target.rv_lingjiao_jiaolian = null;
        target.tv_addr = null;
        target.tv_loc = null;
        target.tv_title = null;
        target.tv_yuanxiaolaoshi = null;
        target.tv_yuanxiaojieshao = null;
        target.ll_zhuanye = null;
        target.webview = null;

    }
}
