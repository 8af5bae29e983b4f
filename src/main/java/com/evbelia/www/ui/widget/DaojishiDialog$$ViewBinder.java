/*
 * Binds DaojishiDialog's title field to the title view of its content and clears it again in
 * unbind; no click handlers are attached here.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evbelia.www.R;

public class DaojishiDialog$$ViewBinder<T extends DaojishiDialog> implements  ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
    }
}
