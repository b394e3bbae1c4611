/*
 * Holds one third-party push row as a mutable bean; every field is public and every accessor just
 * reads or writes its field. It carries two identifiers: pid is a primitive that starts at 0,
 * while id is boxed and may be null.
 */
package com.quatano.sdk.db.model;

/**
 * 第三方应用推送，表 third_push
 */
public class ThirdPushModel {
    /**
     * Primitive, so 0 until set; this class neither derives it from id nor ties the two together.
     */
    public long pid;
    /**
     * Boxed Long, so null until set, unlike pid.
     */
    public Long id;
    public String appId;
    public String appIcon;
    public String appName;
    public String companyName;
    public String companyIcon;
    /**
     * Boxed, so it can be null whether or not companyName is set.
     */
    public Long companyId;
    public Long createTime;
    public Long uid;
    public String c;
    public String cDecrypt;
    public Long mt;
    /**
     * Byte returned as stored; null means no value was set.
     */
    public Byte readFlag;
    public Byte msgType;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    /**
     * Accessors are getcDecrypt and setcDecrypt, keeping the lowercase first letter of the field
     * name.
     */
    public String getcDecrypt() {
        return cDecrypt;
    }

    public void setcDecrypt(String cDecrypt) {
        this.cDecrypt = cDecrypt;
    }

    public Long getMt() {
        return mt;
    }

    public void setMt(Long mt) {
        this.mt = mt;
    }

    public Byte getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Byte readFlag) {
        this.readFlag = readFlag;
    }

    public Byte getMsgType() {
        return msgType;
    }

    public void setMsgType(Byte msgType) {
        this.msgType = msgType;
    }
}
