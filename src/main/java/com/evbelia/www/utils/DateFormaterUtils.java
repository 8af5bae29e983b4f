package com.evbelia.www.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between the server's Unix seconds and the texts shown on screen.
 */
public class DateFormaterUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm";

    /**
     * Unix seconds (as a string) to "yyyy-MM-dd".
     */
    public static String dateNotime(String unixSeconds) {
        return format(unixSeconds, DATE);
    }

    /**
     * Unix seconds (as a string) to "HH:mm".
     */
    public static String timesNoDate(String unixSeconds) {
        return format(unixSeconds, TIME);
    }

    /**
     * The date picker's "yyyy-MM-dd" text to Unix seconds, as a string since that is what the
     * form sends. An unreadable text gives null, the same as no date picked.
     */
    public static String date2TimeStamp(String dateDesc) {
        try {
            // Parsed in the device's time zone, so the result is local midnight of that day.
            Date date = new SimpleDateFormat(DATE, Locale.getDefault()).parse(dateDesc);
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Milliseconds to "yyyy-MM-dd", the format the date picker starts from.
     */
    public static String stampToDate(long millis) {
        // Uses the default time zone, the same one date2TimeStamp parses in.
        return new SimpleDateFormat(DATE, Locale.getDefault()).format(new Date(millis));
    }

    private static String format(String unixSeconds, String pattern) {
        // Seconds to milliseconds: "1500000000" becomes 1 500 000 000 000. A null or non-numeric
        // string throws NumberFormatException.
        long millis = Long.parseLong(unixSeconds) * 1000L;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
