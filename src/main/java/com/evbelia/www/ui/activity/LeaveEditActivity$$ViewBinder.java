/*
 * Connects the views of the leave form layout to LeaveEditActivity. bind looks up each view by id
 * in the given source and stores six of them in the activity's fields. It also routes taps on six
 * views (the back icon, the two date rows, the type row, and the submit and cancel buttons) to the
 * activity's single onClick, which tells them apart by id. unbind clears only the stored fields,
 * and the click listeners stay on the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class LeaveEditActivity$$ViewBinder<T extends LeaveEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that gets a listener, so each lookup must be followed
        // by its own setOnClickListener before the next assignment.
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description names
        // both the field and the method in that failure. The back icon is both stored and
        // clickable.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // ButterKnife's debouncing listener ignores further taps until the current one has been
        // handled, so a quick double tap on back runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // castView checks the found view against the field type, so swapping the EditText for
        // another widget in the layout fails here rather than later in the activity.
        target.et_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
        target.et_shiyou = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_shiyou, "field 'et_shiyou'"), R.id.et_shiyou, "field 'et_shiyou'");
        target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.tv_date_end = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_end, "field 'tv_date_end'"), R.id.tv_date_end, "field 'tv_date_end'");
        target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
        // The date rows, type row and buttons from here on are click-only: they are found but kept
        // in no field, so unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_date_end, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, and any code touching
        // them after unbind would hit null.
        target.mIvBack = null;
        target.et_name = null;
        target.et_shiyou = null;
        target.tv_date = null;
        target.tv_date_end = null;
        target.tv_type = null;
    }
}
