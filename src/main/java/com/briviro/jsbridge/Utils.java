/*
 * Static helper that reports whether location can be obtained, by asking the system
 * LocationManager whether the GPS or the network provider is enabled.
 */
package com.briviro.jsbridge;

import android.content.Context;
import android.location.LocationManager;

public class Utils {

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isOPenGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null, and that case is reported as location off rather than
        // throwing.
        if (locationManager == null) {
            return false;
        }
        // Short-circuit OR: the network provider is queried only when GPS is off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
