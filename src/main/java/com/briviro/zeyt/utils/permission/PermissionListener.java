/*
 * Callback for a runtime permission request, told whether the permissions were granted or denied.
 */
package com.briviro.zeyt.utils.permission;

import androidx.annotation.NonNull;

/**
 * 运行时权限回调
 */

public interface PermissionListener {

    void permissionGranted(@NonNull String[] permissions);

    void permissionDenied(@NonNull String[] permissions);
}
