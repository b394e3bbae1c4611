/*
 * Holds one process-wide unread count for the launcher badge in a lazily created singleton; it
 * only stores the number.
 */
package com.briviro.zeyt.utils;

/**
 * 桌面图标角标：保存未读数。各厂商桌面的角标接口不同，这里不调用任何一家。
 */
public class DesktopCornerUtil {

    private static DesktopCornerUtil instance;
    private int badgeNumber;

    public static synchronized DesktopCornerUtil getInstance() {
        if (instance == null) {
            instance = new DesktopCornerUtil();
        }
        return instance;
    }

    public void setBadgeNumber(int number) {
        // Negative counts are clamped, so -3 is stored as 0.
        badgeNumber = Math.max(number, 0);
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }
}
