/*
 * Binds the purchase screen's views from its layout into the activity's fields and sends taps on
 * the back icon, submit button, both payment rows and the coupon row to the activity's single
 * onClick. bind must run after the layout is set, because every lookup uses findRequiredView,
 * which throws when an id is absent and puts the description string into that error. unbind nulls
 * the fields but leaves the listeners on the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class BuyKeChengActivity$$ViewBinder<T extends BuyKeChengActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        // castView checks the found View against the field's type and reports a mismatch using the
        // description text.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener ignores clicks on this or any other debounced view until the
        // main thread has run its re-enable, so a quick double tap on a control calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.iv_pic=(ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");

        target.tv_title=(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");

        target.tv_name=(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_price=(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");

        // Both check boxes are bound as fields only; their state changes through the rl_wx and
        // rl_zfb row clicks, not through listeners here.
        target.cb_wx=(CheckBox)finder.castView((View) finder.findRequiredView(source, R.id.cb_wx, "field 'cb_wx'"), R.id.cb_wx, "field 'cb_wx'");
        target.cb_zfb=(CheckBox)finder.castView((View) finder.findRequiredView(source, R.id.cb_zfb, "field 'cb_zfb'"), R.id.cb_zfb, "field 'cb_zfb'");

        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
        target.btn_submit = (Button) finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_youhuiquan=(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_youhuiquan, "field 'tv_youhuiquan'"), R.id.tv_youhuiquan, "field 'tv_youhuiquan'");
        target.tv_jiaqian=(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiaqian, "field 'tv_jiaqian'"), R.id.tv_jiaqian, "field 'tv_jiaqian'");

        view = (View) finder.findRequiredView(source, R.id.rl_wx, "field 'rl_wx' and method 'onClick'");
        target.rl_wx = (RelativeLayout) finder.castView(view, R.id.rl_wx, "field 'rl_wx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_zfb, "field 'rl_zfb' and method 'onClick'");
        target.rl_zfb = (RelativeLayout) finder.castView(view, R.id.rl_zfb, "field 'rl_zfb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_youhuiquan gets a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.rl_youhuiquan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {

        // Nulling drops the activity's references to the views; the listeners set in bind remain
        // and still hold target.
        target.mIvBack=null;

        target.iv_pic=null;

        target.tv_title=null;

        target.tv_name=null;
        target.tv_price=null;

        target.cb_wx=null;
        target.cb_zfb=null;

        target.btn_submit=null;

        target.tv_youhuiquan=null;
        target.tv_jiaqian=null;

        target.rl_wx=null;
        target.rl_zfb=null;
    }

}
