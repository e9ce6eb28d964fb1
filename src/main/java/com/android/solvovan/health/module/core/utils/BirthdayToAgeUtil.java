package com.android.solvovan.health.module.core.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 出生日期与年龄互转，日期格式为 yyyy-MM-dd
 */
public class BirthdayToAgeUtil {

    /**
     * Age in whole years on today's date, e.g. "1990-06-15" on 2020-06-14 gives "29". A birthday
     * that is not y-m-d, or lies in the future, gives "0".
     */
    public static String BirthdayToAge(String birthday) {
        int[] ymd = parse(birthday);
        if (ymd == null) {
            return "0";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - ymd[0];
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        // One year less while this year's birthday has not come yet.
        if (month < ymd[1] || (month == ymd[1] && day < ymd[2])) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }

    /**
     * Birthday for an age, as yyyy-MM-dd: the year is this year minus age, and month and day are
     * the given ones, or today's when passed as -1. A day past the end of the month (29 Feb in a
     * common year) becomes the month's last day.
     */
    public static String AgeToBirthday(int age, int month, int day) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR) - age;
        int m = month > 0 && month <= 12 ? month : now.get(Calendar.MONTH) + 1;
        int d = day > 0 ? day : now.get(Calendar.DAY_OF_MONTH);
        Calendar target = Calendar.getInstance();
        target.clear();
        target.set(Calendar.YEAR, year);
        target.set(Calendar.MONTH, m - 1);
        target.set(Calendar.DAY_OF_MONTH, 1);
        d = Math.min(d, target.getActualMaximum(Calendar.DAY_OF_MONTH));
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, m, d);
    }

    private static int[] parse(String birthday) {
        if (birthday == null) {
            return null;
        }
        String[] parts = birthday.trim().split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            int year = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            // Tolerates a time after the date, e.g. "1990-06-15 00:00:00".
            String dayText = parts[2].trim().split("[ T]")[0];
            int day = Integer.parseInt(dayText);
            return new int[]{year, month, day};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
