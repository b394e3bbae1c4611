/*
 * Answers a location request by calling the listener right away on the caller's thread with a
 * newly constructed AMapLocation.
 */
package com.briviro.zeyt.utils;

import com.amap.api.location.AMapLocation;

/**
 * 定位：一次定位，结果交给监听。定位服务（AMap）在 stubs/ 中是不定位的替身，结果没有城市。
 */
public class LocationUtils {

    public interface MyLocationListener {
        void result(AMapLocation location);
    }

    public static void getLocation(MyLocationListener listener) {
        listener.result(new AMapLocation());
    }
}
