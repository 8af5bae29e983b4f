// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom dialog with one scrolling
// column per level. Tapping a row selects it (and resets the levels below it); the confirm
// button hands the selected indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private List<T> level1;
    private List<List<T>> level2;
    private List<List<List<T>>> level3;
    private final int[] picked = new int[3];
    private LinearLayout columns;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2) {
        setPicker(items1, items2, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        level1 = items1;
        level2 = items2;
        level3 = items3;
    }

    public void show() {
        // Always opens as a platform Dialog at the bottom of the screen, unlike the library, whose
        // picker by default is laid over the activity's decor view and uses a dialog only when
        // asked to.
        final Dialog dialog = new Dialog(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", options.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView title = new TextView(options.context);
        title.setText(options.title);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定", options.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                options.listener.onOptionsSelect(picked[0], picked[1], picked[2], v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        columns = new LinearLayout(options.context);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        showColumnsFrom(0);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Rebuilds the columns of `level` and below, keeping the ones above (and their scroll). */
    private void showColumnsFrom(int level) {
        while (columns.getChildCount() > level) {
            columns.removeViewAt(columns.getChildCount() - 1);
        }
        if (level <= 0) addColumn(level1, 0);
        if (level <= 1 && level2 != null && picked[0] < level2.size()) {
            addColumn(level2.get(picked[0]), 1);
        }
        if (level3 != null && picked[0] < level3.size() && picked[1] < level3.get(picked[0]).size()) {
            addColumn(level3.get(picked[0]).get(picked[1]), 2);
        }
    }

    /**
     * Each level is a scrolling column of rows that are selected by tapping, unlike the library's
     * wheels, where the row scrolled to the centre is the selection.
     */
    private void addColumn(List<T> items, final int level) {
        final LinearLayout rows = new LinearLayout(options.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; items != null && i < items.size(); i++) {
            TextView row = new TextView(options.context);
            row.setText(label(items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            row.setPadding(dp(4), dp(8), dp(4), dp(8));
            row.setTextColor(i == picked[level] ? options.centerColor : 0xFFAAAAAA);
            final int index = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picked[level] = index;
                    for (int k = level + 1; k < picked.length; k++) picked[k] = 0;
                    for (int k = 0; k < rows.getChildCount(); k++) {
                        ((TextView) rows.getChildAt(k)).setTextColor(k == index ? options.centerColor : 0xFFAAAAAA);
                    }
                    showColumnsFrom(level + 1);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(options.context);
        scroll.addView(rows);
        columns.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /** An item's getPickerViewText() when it has one, else its toString() (plain Strings). */
    private static String label(Object item) {
        // Any item whose class has a public getPickerViewText method gets its label from it,
        // unlike the library, which asks only items implementing its IPickerViewData interface.
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.buttonTextSize);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, options.context.getResources().getDisplayMetrics());
    }
}
