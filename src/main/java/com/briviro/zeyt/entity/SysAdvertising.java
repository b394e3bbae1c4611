/*
 * Holds one ad setting from the server: an ad type string, an on/off flag and an ad server string;
 * open is a primitive, so it reads false until set.
 */
package com.briviro.zeyt.entity;

/**
 * 系统广告设置
 */
public class SysAdvertising {
    private String advertType;
    private boolean open;
    private String advertServer;

    public String getAdvertType() {
        return advertType;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getAdvertServer() {
        return advertServer;
    }

    public void setAdvertServer(String advertServer) {
        this.advertServer = advertServer;
    }
}
