/*
 * Sends error, debug and info messages to the Android log under one shared tag.
 */
package com.briviro.zeyt.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "zeyt";

    public static void e(String msg) {
        // String.valueOf writes a null message as "null" instead of passing null to Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
