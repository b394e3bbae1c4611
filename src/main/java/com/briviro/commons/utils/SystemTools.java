/*
 * Static helpers that read device and app state from Android system services. They cover a device
 * identifier, brand and model, SIM operator type, connectivity, the app's version code and whether
 * the app is in the background. Each call queries the service again; nothing is cached.
 */
package com.briviro.commons.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * 系统、设备信息工具
 */
public class SystemTools {

    /** 运营商类型：未知 */
    public static final int OPERATOR_UNKNOWN = 0;
    /** 中国移动 */
    public static final int OPERATOR_MOBILE = 1;
    /** 中国联通 */
    public static final int OPERATOR_UNICOM = 2;
    /** 中国电信 */
    public static final int OPERATOR_TELECOM = 3;

    /**
     * 设备标识：IMEI，系统不给时用 ANDROID_ID
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getPhoneIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId may throw SecurityException without the phone-state permission, or may
            // return null or empty. Both cases fall through to ANDROID_ID.
            String imei = tm == null ? null : tm.getDeviceId();
            if (imei != null && !imei.isEmpty()) {
                return imei;
            }
        } catch (Exception e) {
            LogUtils.i("IMEI 不可读: " + e.getMessage());
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null: an unreadable ANDROID_ID gives "".
        return androidId == null ? "" : androidId;
    }

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 运营商类型（按 SIM 的 MCC+MNC）
     */
    public static int getSubscriptionOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        // getSimOperator gives the MCC+MNC digits, and an empty string without a SIM. That empty
        // string reaches the switch and falls to default.
        if (operator == null) {
            return OPERATOR_UNKNOWN;
        }
        // For example, "46001" maps to OPERATOR_UNICOM, and any code not listed gives
        // OPERATOR_UNKNOWN.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return OPERATOR_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return OPERATOR_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return OPERATOR_TELECOM;
            default:
                return OPERATOR_UNKNOWN;
        }
    }

    /**
     * 是否联网
     */
    public static boolean checkNet(Context context) {
        return NetWorkUtils.isAvailable(context);
    }

    /**
     * 应用版本号
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            // A missing package returns 0, so callers should read 0 as unknown.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 应用是否在后台
     */
    public static boolean isApplicationInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // When no process list is available, the app is treated as being in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts as foreground. A visible but not foreground
                // process, IMPORTANCE_VISIBLE, reports true.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If the package is not in the list, the app is reported as being in the background.
        return true;
    }
}
