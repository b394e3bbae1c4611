/*
 * Shared base for the screen tests: before each test it starts a local backend and keeps its base
 * URL in api, and after each test it stops it. Its static helpers fill and click views by id, poll
 * the main looper until a condition holds, and follow an activity to the next screen it starts, so
 * a test can walk a flow screen by screen.
 */
package com.briviro.zeyt.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * 测试公用：后台替身（127.0.0.1）、等待后台回调、按下一个被启动的界面继续、输入与点击
 */
public abstract class StandInScreens {
    protected BackendServer server;
    /**
     * Base URL ending in a slash, built from the port that start(0) returns.
     */
    protected String api;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        api = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background network threads time to post their results to
                // the main looper between idles.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails with "timed out" if the condition still does not hold after the 10 seconds.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the activity to start another screen and returns that screen's intent. */
    public static Intent started(Activity activity) {
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // peek only tests for an intent; get then consumes it, so the next call sees the following
        // one.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Builds (create, start, resume) the next screen the activity starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity activity, Class<T> expected) {
        Intent intent = started(activity);
        // The failure message is the class that was actually started.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup();
    }

    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        // findViewById must give a TextView or subclass for the id, otherwise the cast fails.
        view.setText(text);
    }

    public static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // the test.
        assertTrue(activity.findViewById(id).performClick());
    }

    /** The last view of that type under root (depth first). */
    public static <T extends View> T find(View root, Class<T> type) {
        // Later matches overwrite earlier ones, so the last match in depth-first order wins and
        // root counts only when nothing below it matches.
        T found = type.isInstance(root) ? type.cast(root) : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T child = find(((ViewGroup) root).getChildAt(i), type);
                found = child != null ? child : found;
            }
        }
        return found;
    }
}
