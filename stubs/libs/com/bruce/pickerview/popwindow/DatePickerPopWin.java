// Stand-in for the DatePicker pop window library (com.bruce.pickerview): the platform date
// dialog, limited to the given years; the picked day goes to the listener as "yyyy-MM-dd".
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerPopWin {

    public interface OnDatePickedListener {
        /** month is 1-based; dateDesc is "yyyy-MM-dd". */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    /** The text sizes are kept for the call site; the dialog uses the theme's sizes. */
    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "确定";
        private String textCancel = "取消";
        private int colorConfirm = 0xFF333333;
        private int colorCancel = 0xFF999999;
        private int minYear = 1900;
        private int maxYear = 2100;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) {
            textConfirm = text;
            return this;
        }

        public Builder textCancel(String text) {
            textCancel = text;
            return this;
        }

        public Builder btnTextSize(int size) {
            return this;
        }

        public Builder viewTextSize(int size) {
            return this;
        }

        public Builder colorCancel(int color) {
            colorCancel = color;
            return this;
        }

        public Builder colorConfirm(int color) {
            colorConfirm = color;
            return this;
        }

        public Builder minYear(int year) {
            minYear = year;
            return this;
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        /** The day shown first, as "yyyy-MM-dd"; today when absent or unreadable. */
        public Builder dateChose(String date) {
            dateChose = date;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private final Builder builder;

    private DatePickerPopWin(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows the platform DatePickerDialog, unlike the library, which slides up a PopupWindow of
     * year, month and day wheels over the activity.
     */
    public void showPopWin(Activity activity) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar shown = Calendar.getInstance();
        try {
            if (builder.dateChose != null) shown.setTime(format.parse(builder.dateChose));
        } catch (ParseException e) {
            // Keeps today.
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                builder.listener.onDatePickCompleted(year, month + 1, dayOfMonth,
                        String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(builder.minYear, Calendar.JANUARY, 1);
        dialog.getDatePicker().setMinDate(bound.getTimeInMillis());
        bound.set(builder.maxYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMaxDate(bound.getTimeInMillis());
        // The dialog stays its own click listener, so confirm still reports the date.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.textConfirm, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.textCancel, dialog);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.colorConfirm);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.colorCancel);
    }
}
