/*
 * Keeps a singleton list of registered activities so that finishAllActivity can close them all at
 * once. Callers add on create and remove on destroy.
 */
package com.briviro.zeyt.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity（BaseActivity 登记），用于一次关闭全部
 */
public class FinishActivityManager {

    private static FinishActivityManager manager;
    /**
     * Holds strong references until removeActivity or finishAllActivity runs.
     */
    private final List<Activity> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static synchronized FinishActivityManager getManager() {
        if (manager == null) {
            manager = new FinishActivityManager();
        }
        return manager;
    }

    public void addActivity(Activity activity) {
        // contains check keeps an activity from being listed twice if it registers again.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有登记的 Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy so that removeActivity, if reached during finish, cannot modify the
        // list being looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing afterwards also drops activities that were already finishing and were skipped.
        activities.clear();
    }
}
