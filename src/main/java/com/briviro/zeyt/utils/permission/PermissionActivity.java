/*
 * Asks for runtime permissions in a transparent activity. The names come from the "permission"
 * extra, and the result goes to the listener that PermissionsOperationUtil holds under the "key"
 * extra. The activity finishes after delivering one result.
 */
package com.briviro.zeyt.utils.permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * 申请权限的透明界面：申请 "permission" 中的权限，结果交给 "key" 登记的监听后关闭
 */
public class PermissionActivity extends Activity {

    /**
     * Request code matched in onRequestPermissionsResult to ignore other requests.
     */
    private static final int REQUEST_CODE = 64;

    private String[] permission;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permission = getIntent().getStringArrayExtra("permission");
        key = getIntent().getStringExtra("key");
        if (permission == null || permission.length == 0) {
            // An empty array replaces null, so the listener always receives an array; the system
            // is not asked and deliver runs at once.
            permission = new String[0];
            deliver(new int[0]);
            return;
        }
        // The request is asynchronous; its answer comes back in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permission, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            deliver(grantResults);
        }
    }

    /**
     * 全部授权时 permissionGranted，否则 permissionDenied（没有结果算未授权）
     */
    private void deliver(int[] grantResults) {
        // A missing listener skips the callback, but the activity still finishes.
        PermissionListener listener = PermissionsOperationUtil.fetchListener(key);
        if (listener != null) {
            if (PermissionsOperationUtil.isGranted(grantResults)) {
                listener.permissionGranted(permission);
            } else {
                listener.permissionDenied(permission);
            }
        }
        // Finishes on every path, so the screen never stays open after one result.
        finish();
    }
}
