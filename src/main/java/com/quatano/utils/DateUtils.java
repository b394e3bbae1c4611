/*
 * Gives the current time in epoch milliseconds through one static call to
 * System.currentTimeMillis.
 */
package com.quatano.utils;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * 当前时间毫秒数
     */
    public static long getCurrentDate() {
        return System.currentTimeMillis();
    }
}
