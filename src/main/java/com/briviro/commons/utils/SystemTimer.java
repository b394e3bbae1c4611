/*
 * Caches the wall-clock time in milliseconds in a volatile static that a daemon thread rewrites
 * about every 10 ms. Readers may see a value up to roughly one period old. The thread starts when
 * the class is first loaded.
 */
package com.briviro.commons.utils;

/**
 * 系统时间缓存：后台线程每 10 毫秒刷新一次 currTime（毫秒）
 */
public class SystemTimer {

    private static final long PERIOD = 10;

    public static volatile Long currTime = System.currentTimeMillis();

    static {
        Thread thread = new Thread(() -> {
            while (true) {
                currTime = System.currentTimeMillis();
                try {
                    Thread.sleep(PERIOD);
                } catch (InterruptedException e) {
                    // An interrupt ends the thread, after which currTime stops updating.
                    return;
                }
            }
        }, "SystemTimer");
        // A daemon thread, so this endless loop does not keep the process alive on its own.
        thread.setDaemon(true);
        thread.start();
    }
}
