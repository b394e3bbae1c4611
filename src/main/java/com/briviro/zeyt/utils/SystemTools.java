/*
 * Wraps system services and clocks: time in seconds, app version lookup, checking whether a
 * package is installed, opening the dialer, and reporting the active network type.
 */
package com.briviro.zeyt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * 系统工具
 */
public class SystemTools {

    /**
     * Package name checked by isWeixinAvilible.
     */
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * 当前时间（秒）
     */
    public static long getDate() {
        // Integer division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 时间转为秒，解析不了时为 0
     */
    public static long ChangeDate(String date) {
        // Reuses DateUtils parsing and divides by 1000. Unparseable or empty text gives 0 / 1000 =
        // 0, and "2020-01-01 00:00:00" gives that moment in device-time-zone seconds.
        return DateUtils.getStringToDate(date, DateUtils.yyyy_MM_dd_HH_mm_ss) / 1000;
    }

    /**
     * 应用版本号
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            // Uses the deprecated int versionCode; 0 means the app's own package could not be
            // found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not visible, and the
            // check relies on that.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开拨号界面
     */
    public static void callDial(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 网络类型："wifi"、"mobile"，无网络 "none"，其他 "unknown"
     */
    @SuppressWarnings("deprecation")
    public static String getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both lead to "none".
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi or mobile, such as Ethernet, is reported as
        // "unknown".
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "unknown";
        }
    }
}
