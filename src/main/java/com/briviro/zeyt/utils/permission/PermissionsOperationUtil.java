/*
 * Checks runtime permissions and reports the result to a PermissionListener. When permissions are
 * missing on Android 6.0 or later, it hands the request to PermissionActivity through an Intent
 * holding the permission array and a random key. The listener waits in a static map under that key
 * until fetchListener takes it out.
 */
package com.briviro.zeyt.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import java.util.HashMap;
import java.util.UUID;

/**
 * 运行时权限申请
 */

public class PermissionsOperationUtil {

    /**
     * Holds listeners for requests still in progress, keyed by random UUID strings.
     */
    private static HashMap<String, PermissionListener> listenerHashMap = new HashMap<>();

    public static void requestPermission(@NonNull Context context, @Nullable PermissionListener listener, String... permission) {
        requestPermission(context, listener, permission, false);
    }

    public static void requestPermission(@NonNull Context context, @Nullable PermissionListener listener, String[] permission, boolean isOpenSetting) {
        // With a null listener nothing is checked and no activity is started.
        if (listener == null) {
            return;
        }
        if (hasPermission(context, permission)) {
            // 已经全部授权
            listener.permissionGranted(permission);
        } else {
            // Before Android 6.0 permissions cannot be requested at runtime, so missing ones are
            // reported as denied at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 6.0之前 不需要动态申请权限
                listener.permissionDenied(permission);
            } else {
                // 注册回调
                String key = UUID.randomUUID().toString();
                listenerHashMap.put(key, listener);
                // 跳转activity
                Intent intent = new Intent(context, PermissionActivity.class);
                intent.putExtra("permission", permission);
                intent.putExtra("key", key);
                // The context may not be an Activity, so the activity is started in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    static PermissionListener fetchListener(String key) {
        // Removal makes each key usable once; a second fetch returns null.
        return listenerHashMap.remove(key);
    }

    public static boolean hasPermission(@NonNull Context context, String... permission) {
        // No permissions counts as not granted, so a request with an empty array still opens
        // PermissionActivity on 6.0 and later.
        if (permission.length == 0) {
            return false;
        }
        for (String per : permission) {
            if (PermissionChecker.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(int... grantResults) {
        // An empty result array, as from a cancelled request, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 开启设置界面
     *
     * @param context
     */
    public static void gotoSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // No NEW_TASK flag is added here, unlike requestPermission, so the context should be an
        // Activity.
        context.startActivity(intent);
    }

}
