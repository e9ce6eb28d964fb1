package com.android.solvovan.health.doctor.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text. Times are milliseconds since the epoch unless said otherwise.
 */
public class TimeUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Time of a date text "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd", or of a Unix
     * time in seconds (10 digits or fewer) or milliseconds; 0 when the text is none of these.
     */
    public static long getLongTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        String value = text.trim();
        if (value.matches("\\d+")) {
            long number = Long.parseLong(value);
            return value.length() <= 10 ? number * 1000 : number;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(value).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    /**
     * Time of a date text such as "2020-12-01" (start of that day).
     */
    public static long getTime(String date) {
        return getLongTime(date);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTimeYYYYMMDD() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /**
     * The time as "yyyy-MM-dd".
     */
    public static String getTimeYYYYMMDD(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String getTimeYYYYMMDDHHmm() {
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
    }

    /**
     * The time as "yyyy-MM-dd HH:mm".
     */
    public static String getTimeYYYYMMDDHHmm(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * The date as "yyyy-MM-dd HH:mm".
     */
    public static String getTimeYYYYMMDDHHMM(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeYYYYMMDDHHMMSS(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    /**
     * A duration as "mm:ss", or "HH:mm:ss" from one hour on: 65000 gives "01:05".
     */
    public static String getTimeHHmmss(long duration) {
        long seconds = Math.max(0, duration / 1000);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * Chat time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, otherwise
     * "yyyy-MM-dd HH:mm".
     */
    public static String getTimeStr(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            return format("HH:mm", time);
        }
        if (sameDay(yesterday, then)) {
            return "昨天 " + format("HH:mm", time);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd HH:mm", time);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
