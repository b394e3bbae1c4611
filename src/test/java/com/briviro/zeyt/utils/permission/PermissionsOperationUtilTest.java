/*
 * Drives PermissionsOperationUtil through two cases. When the camera is not granted, it starts
 * PermissionActivity, and that activity's result reaches the listener. When the camera is granted,
 * the listener is called at once and no activity starts. The listener writes "granted" or "denied"
 * plus the joined permissions into answers, so the entries record the callbacks in order.
 */
package com.briviro.zeyt.utils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionsOperationUtilTest {

    /**
     * answers.get(0) holds the denied answer and answers.get(1) the granted one.
     */
    private final List<String> answers = new ArrayList<>();

    /** 未授权时经 PermissionActivity 申请，拒绝则报告 denied；已授权时直接报告 granted */
    @Test
    public void asksThroughPermissionActivityAndReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsOperationUtil.requestPermission(activity, listener, Manifest.permission.CAMERA);
        // Robolectric records the intent instead of starting the activity, so the test reads it
        // back here.
        Intent ask = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());

        // PermissionActivity is built from the same intent, so it gets whatever extras the utility
        // put in. During setup it asks for the permission, and Robolectric records that request.
        PermissionActivity permissionActivity = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(permissionActivity).getLastRequestedPermission();
        // Replays the system's answer using the request code and permissions the activity asked
        // with, marking the single permission as denied.
        permissionActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied " + Manifest.permission.CAMERA, answers.get(0));
        assertTrue(permissionActivity.isFinishing());

        // Clears the recorded starts so that the null check below sees only what the granted
        // request starts.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        // Grants CAMERA on the application shadow, which makes the next request take the
        // already-granted path.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionsOperationUtil.requestPermission(activity, listener, Manifest.permission.CAMERA);
        assertEquals("granted " + Manifest.permission.CAMERA, answers.get(1));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Although it is declared after the test, this instance field is set when the test object is
     * built, before any test method runs.
     */
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void permissionGranted(@NonNull String[] permissions) {
            answers.add("granted " + String.join(",", permissions));
        }

        @Override
        public void permissionDenied(@NonNull String[] permissions) {
            answers.add("denied " + String.join(",", permissions));
        }
    };
}
