/*
 * Connects a ScholarshipUseActivity's view fields to the views in its layout and releases them
 * again. bind looks up each id with findRequiredView, casts the view to the field's type and
 * stores it on the target. The back icon and the save text also get a debounced click listener
 * that forwards to the activity's onViewClicked, where the view id picks the action. unbind clears
 * the same ten fields, so the activity keeps no view references afterwards.
 */
package com.evbelia.www.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class ScholarshipUseActivity$$ViewBinder<T extends ScholarshipUseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a failed lookup reports every
        // binding that needed this view.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener lets a burst of rapid taps through as a single doClick, so the
        // activity does not receive the same click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views only get their field assigned and carry no listener.
        target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"),
                R.id.title_tv, "field 'titleTv'");
        target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
        target.phoneTv = finder.castView(finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'"), R.id.phone_tv, "field 'phoneTv'");
        target.selectClassTv = finder.castView(finder.findRequiredView(source, R.id.select_class_Tv, "field 'selectClassTv'"),
                R.id.select_class_Tv, "field 'selectClassTv'");
        target.youhuijTv = finder.castView(finder.findRequiredView(source, R.id.youhuij_Tv, "field 'youhuijTv'"), R.id.youhuij_Tv, "field 'youhuijTv'");
        target.desTv = finder.castView(finder.findRequiredView(source, R.id.des_tv, "field 'desTv'"), R.id.des_tv, "field 'desTv'");
        target.web = finder.castView(finder.findRequiredView(source, R.id.web, "field 'web'"), R.id.web, "field 'web'");
        target.moneyTv = finder.castView(finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'"), R.id.money_tv, "field 'moneyTv'");
        // view is reused here because the listener must be attached to the found View, not only
        // stored in the cast field.
        view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind, any code that reads these fields sees null rather than a view from a
        // layout that is gone.
        target.ivBack = null;
        target.titleTv = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.selectClassTv = null;
        target.youhuijTv = null;
        target.desTv = null;
        target.web = null;
        target.moneyTv = null;
        target.saveTv = null;
    }
}
