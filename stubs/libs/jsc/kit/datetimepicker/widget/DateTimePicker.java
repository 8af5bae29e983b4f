// Stand-in for the DateTimePicker library (jsc.kit.datetimepicker): the platform date dialog,
// then (unless the show type is DAY) the time dialog; the picked moment goes to the handler.
package jsc.kit.datetimepicker.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class DateTimePicker {

    public interface ResultHandler {
        void handle(Date date);
    }

    public enum ShowType {
        DAY, MINUTE
    }

    /**
     * Only the title and the show type change what is shown; the colour and label options are
     * kept for the call sites, the platform dialogs use the theme's look.
     */
    public static class Builder {
        private String title;
        private ShowType showType = ShowType.MINUTE;

        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            return this;
        }

        public Builder setOkTextColor(int color) {
            return this;
        }

        public Builder setTitleTextColor(int color) {
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            return this;
        }

        public Builder setKeepLastSelected(boolean keep) {
            return this;
        }

        public Builder setShowYMDHMLabel(boolean show) {
            return this;
        }

        public Builder setShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }

        public Builder setLoopScroll(boolean loop) {
            return this;
        }
    }

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private final Builder builder;

    public DateTimePicker(Context context, ResultHandler handler, Date start, Date end, Builder builder) {
        this.context = context;
        this.handler = handler;
        this.start = start;
        this.end = end;
        this.builder = builder;
    }

    public void show(Date selected) {
        final Calendar picked = Calendar.getInstance();
        picked.setTime(selected);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                picked.set(year, month, dayOfMonth);
                if (builder.showType == ShowType.DAY) {
                    handler.handle(picked.getTime());
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        picked.set(Calendar.MINUTE, minute);
                        handler.handle(picked.getTime());
                    }
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        // The day can only be chosen within the range given to the constructor.
        dateDialog.getDatePicker().setMinDate(start.getTime());
        dateDialog.getDatePicker().setMaxDate(end.getTime());
        if (builder.title != null) dateDialog.setTitle(builder.title);
        dateDialog.show();
    }
}
