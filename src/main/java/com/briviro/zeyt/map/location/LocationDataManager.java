/*
 * Lazy singleton that keeps one location listener. On startLocation it hands that listener a newly
 * built AMapLocation at once, on the calling thread, and no further updates follow.
 */
package com.briviro.zeyt.map.location;

import android.app.Activity;

import com.amap.api.location.AMapLocation;

/**
 * 定位数据管理：开始定位后把定位结果交给监听者。
 * 高德定位在这里是 stubs/ 里的替身，没有定位服务，给出的定位没有坐标也没有城市。
 */
public class LocationDataManager {
    private static LocationDataManager instance;

    /**
     * Only one listener is kept. Setting a new one replaces the old one, and setting null turns
     * delivery off.
     */
    private OnLocationChangedListener listener;

    public interface OnLocationChangedListener {
        void onLocationChanged(AMapLocation location);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LocationDataManager instance() {
        if (instance == null) {
            instance = new LocationDataManager();
        }
        return instance;
    }

    public void setOnLocationChangedListener(OnLocationChangedListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set the call does nothing. Otherwise the listener receives a new
     * AMapLocation synchronously, before this method returns.
     */
    public void startLocation(Activity activity) {
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation());
        }
    }
}
