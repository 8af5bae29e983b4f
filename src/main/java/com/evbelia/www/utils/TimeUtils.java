package com.evbelia.www.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the news rows.
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago millis was: 刚刚 under a minute (or in the future), then minutes, then hours
     * for the last day; older times give 昨天HH:mm, MM-dd within this year, else yyyy-MM-dd.
     */
    public static String getShortTime(long millis) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Whole minutes, rounded down: 59 min 59 s gives 59.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // Past 24 hours, calendar days decide. At 2 Jan 10:00, 1 Jan 04:00 gives 昨天04:00; at 2 Jan
        // 01:00, 31 Dec 23:00 of the year before is 26 hours back and gives the full date.
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        // add carries into the year, so on 1 January this is 31 December of the year before, which
        // the YEAR check below compares.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Date date = new Date(millis);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        Calendar thisYear = Calendar.getInstance();
        thisYear.setTimeInMillis(now);
        if (then.get(Calendar.YEAR) == thisYear.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * A duration in seconds as mm:ss, or HH:mm:ss from an hour up; 0 or less gives "00:00".
     */
    public static String secToTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        // 7 384 s is 2 h, 3 min and 4 s, giving 02:03:04.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits on devices whose locale writes other numerals.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
