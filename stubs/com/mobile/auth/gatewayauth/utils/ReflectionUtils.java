// Replacement for one helper of Aliyun's one-click number sign-in SDK (com.mobile.auth.gatewayauth;
// a sign-in service, not served by any registry reached here; the app calls nothing else of it):
// getActivity(), the activity now in front, found in the app's ActivityThread (null if none is).
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {

    private ReflectionUtils() {
    }

    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Map<?, ?> records = (Map<?, ?>) field(threadClass, "mActivities").get(thread);
            for (Object record : records.values()) {
                if (!field(record.getClass(), "paused").getBoolean(record)) {
                    return (Activity) field(record.getClass(), "activity").get(record);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no ActivityThread or an unknown layout of it: no activity known
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
