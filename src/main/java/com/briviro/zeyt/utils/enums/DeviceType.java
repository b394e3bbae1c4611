/*
 * Maps a device-brand key sent at login to one of seven constants, each with a Chinese display
 * label, a push-platform key and an integer code; toDeviceType picks the constant by key.
 */
package com.briviro.zeyt.utils.enums;

/**
 * 用户登录设备类型
 */
public enum DeviceType {
    HuaWei("huawei","华为","huawei",1),
    XiaoMi("xiaomi","小米","xiaomi",2),
    MeiZu("meizu","魅族","meizu",3),
    Oppo("oppo","Oppo","oppo",4),
    ViVo("vivo","ViVo","vivo",5),
    OnePlus("oneplus","一加","oneplus",6),
    Other("other","其它","other",0);


    private final String roomName;
    private final String des;
    private final String pushPlaform;
    /**
     * Brands use codes 1 to 6 and Other uses 0.
     */
    private final int plaformCode;

    DeviceType(String roomName, String des,String plaform,int platformCode) {
        this.roomName = roomName;
        this.des = des;
        this.pushPlaform = plaform;
        this.plaformCode = platformCode;
    }

    public int getPlaformCode() {
        return plaformCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDes() {
        return des;
    }

    public String getPushPlaform() {
        return pushPlaform;
    }

    /**
     * Linear, case-sensitive match on roomName: "Huawei" matches nothing and yields Other, and so
     * does a null argument, because equals is called on the constant's field.
     */
    public static DeviceType toDeviceType(String roomName){
        for (DeviceType deviceType:DeviceType.values()) {
            if(deviceType.roomName.equals(roomName)){
                return deviceType;
            }
        }
        return DeviceType.Other;
    }


}
