/*
 * Factory methods that build a Toast but do not show it. The success, error and warning variants
 * all give the same plain Toast.makeText result. They differ only in whether the text comes from a
 * string resource id or a String.
 */
package com.briviro.commons.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具：成功、错误、警告三种提示，返回 Toast，由调用者 show()
 */
public class ToastUtils {

    public static Toast success(Context context, int message) {
        // The int overloads resolve a string resource id through context.getString, which throws
        // Resources.NotFoundException for an unknown id.
        return success(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, int message, int duration) {
        return success(context, context.getString(message), duration);
    }

    public static Toast success(Context context, String message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, String message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, String message, int duration) {
        // Nothing appears until the caller invokes show() on the result.
        return Toast.makeText(context, message, duration);
    }

    public static Toast warning(Context context, int message) {
        return Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT);
    }
}
