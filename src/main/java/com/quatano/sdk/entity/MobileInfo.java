/*
 * Serializable bean of device fields; each accessor reads or writes its field without checks.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 握手时上报的设备信息
 */
public class MobileInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cid;
    private String imei;
    private String deviceinfo;
    /**
     * Primitive int, so 0 until set; no range is enforced.
     */
    private int operator;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceinfo() {
        return deviceinfo;
    }

    public void setDeviceinfo(String deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }
}
