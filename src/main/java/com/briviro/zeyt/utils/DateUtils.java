/*
 * Converts between epoch times and text for lists and chat. Every formatter is built per call with
 * the default locale and the device time zone, so "today" and "this year" follow the device
 * calendar.
 */
package com.briviro.zeyt.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * Pattern that SystemTools.ChangeDate passes in when reading server time strings.
     */
    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间毫秒数
     */
    public static long getCurrentDate() {
        return System.currentTimeMillis();
    }

    /**
     * 按格式解析的毫秒数，解析不了时为 0
     */
    public static long getStringToDate(String date, String pattern) {
        // Null or empty input returns 0 without attempting a parse, matching the parse-failure
        // result.
        if (StringUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // A new SimpleDateFormat is made on each call, because instances are not thread-safe
            // and cannot be shared.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            LogUtils.e("getStringToDate: " + e.getMessage());
            return 0;
        }
    }

    /**
     * 列表中的时间（秒）：当天 "HH:mm"，当年 "MM-dd"，更早 "yyyy-MM-dd"
     */
    public static String convertTimeToFormat(long timeSeconds) {
        // The input is seconds and is widened to milliseconds before being given to Calendar and
        // the formatter.
        long millis = timeSeconds * 1000;
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        String pattern;
        // The year is compared first, so the same day-of-year in another year is not mistaken for
        // today.
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    /**
     * 聊天中的时间（毫秒）：当天 "HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String timechuantoHour(Long timeMillis) {
        // A null Long gives an empty string instead of failing on unboxing.
        if (timeMillis == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        // Today means both year and day-of-year match; any other moment, even yesterday, gets the
        // full date.
        boolean today = now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(timeMillis);
    }
}
