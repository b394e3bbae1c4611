// Plain stand-in for AMap's location result (com.amap.api.location; a location service, not served
// by any registry reached here), with only the member the app calls. There is no position service
// behind it: a location from here is one without a fix, so it names no city.
package com.amap.api.location;

public class AMapLocation {

    public String getCity() {
        return "";
    }
}
