/*
 * Turns epoch-millisecond times into display strings and parses them back. Each call builds a new
 * SimpleDateFormat that uses the default time zone and locale. The parsing methods return 0 when
 * the text doesn't match. getTimeStr picks a relative label by moving one Calendar from today's
 * 23:59 to midnight, then to yesterday, then to January 1.
 */
package com.android.solvovan.health.lib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SmartTimeUtils {
    companion object {
        /**
         * 获取当前时间戳
         */
        val timeYYYYMMDDHHmmss: String
            get() {
                // Gives fourteen digits, from year down to second, with no separators.
                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                return sdf.format(Date(System.currentTimeMillis()))
            }

        /**
         * 获取当前事件yyyy-MM-dd格式
         */
        fun getTimeYYYYMMDD(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(Date(System.currentTimeMillis()))
        }

        fun getTimeYYYYMMDD(date: Long): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(Date(date))
        }

        fun getTimeYYYYMMDDHHmm(date: Long): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return sdf.format(Date(date))
        }

        fun getTimeYYYYMMDDHHmmss(date: Long): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdf.format(Date(date))
        }

        /**
         * 获取yyyy-MM-dd HH:mm:ss格式
         */
        val timeYYYYMMDDHHmm: String
            get() {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // The pattern stops at minutes, so the appended seconds always read :00.
                return sdf.format(Date(System.currentTimeMillis())) + ":00"
            }

        val timeYYYYMMDDHH: String
            get() {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH")
                // The appended text stands in for the minutes, so a time of 14:37 reads as 14:00.
                return sdf.format(Date(System.currentTimeMillis())) + ":00"
            }

        /**
         * 获取格式化的时分秒
         */
        fun getTimeHmmss(time: Long): String {
            val sdf = SimpleDateFormat("HH:mm:ss")
            // Formatting in GMT+0 treats the value as a duration rather than a moment. For
            // example, 3723000 ms gives 01:01:03. A day or more wraps around, so 90000000 ms gives
            // 01:00:00.
            sdf.timeZone = TimeZone.getTimeZone("GMT+0")
            return sdf.format(Date(time))
        }

        /**
         * 将yyyy-MM-dd格式字符串转换为毫秒
         */
        fun getTime(timeString: String): Long {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                // Text that doesn't start with a matching date throws ParseException, which is
                // caught below and leads to 0. Trailing text after a matching prefix is ignored.
                return sdf.parse(timeString)!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * 将yyyy-MM-dd格式字符串转换为毫秒
         */
        fun getLongTimeYYYYMMDD(timeString: String): Long {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                return sdf.parse(timeString)!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

        fun getLongTime(timeString: String): Long {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                // Seconds are required here, so text with only hours and minutes fails and returns
                // 0.
                return sdf.parse(timeString)!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * 将毫秒值转换为字串
         */
        fun getTimeStr(timeStamp: Long): String {
            // A value of 0 counts as no time and shows as an empty string.
            if (timeStamp == 0L) {
                return ""
            }
            val instance = Calendar.getInstance()
            instance.timeInMillis = timeStamp
            val date = instance.time
            val todayEndTime = Calendar.getInstance()
            // Seconds and milliseconds keep their current values. Anything later than this mark is
            // on a future day and shows only the full date.
            todayEndTime[Calendar.HOUR_OF_DAY] = 23
            todayEndTime[Calendar.MINUTE] = 59
            if (todayEndTime.before(instance)) {
                return SimpleDateFormat("yyyy年MM月dd日").format(date)
            }
            // Resetting to today's midnight means any time after it is today and shows just hours
            // and minutes.
            todayEndTime[Calendar.HOUR_OF_DAY] = 0
            todayEndTime[Calendar.MINUTE] = 0
            todayEndTime[Calendar.SECOND] = 0
            todayEndTime[Calendar.MILLISECOND] = 0
            if (todayEndTime.before(instance)) {
                return SimpleDateFormat("HH:mm").format(date)
            }
            // Stepping back one day gives yesterday's midnight, and times after it get the 昨天
            // prefix.
            todayEndTime.add(Calendar.DAY_OF_MONTH, -1)
            return if (todayEndTime.before(instance)) {
                "昨天 " + SimpleDateFormat("HH:mm").format(date)
            } else {
                // This moves yesterday's midnight to January 1 of the current year, so anything
                // from an earlier year is shown with the year.
                todayEndTime[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                todayEndTime[Calendar.DATE] = 1
                todayEndTime[Calendar.MONTH] = Calendar.JANUARY
                // before is strict, so a time exactly at midnight on January 1 falls through to
                // the form with the year.
                if (todayEndTime.before(instance)) {
                    SimpleDateFormat("M月d日 HH:mm").format(date)
                } else {
                    SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date)
                }
            }
        }

        val firstDayOfThisMonth: String
            get() {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                // Only the day changes, so the result keeps the current month and year.
                calendar[Calendar.DATE] = 1
                return sdf.format(calendar.time)
            }
    }
}
