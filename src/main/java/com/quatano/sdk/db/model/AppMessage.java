/*
 * Holds one app message session row: app identity, last message text, unread count, send and
 * create times, pin and do-not-disturb flags, and owning company. Fields are public and also
 * wrapped by getters and setters, so callers may write them directly. getUnReadS turns the unread
 * count into display text.
 */
package com.quatano.sdk.db.model;

/**
 * 应用消息会话，表 app_message
 */
public class AppMessage {
    public long id;
    public String appId;
    public String appIcon;
    public String appName;
    public String msg;
    public int unread;
    public Long sendDate;
    public Long createDate;
    /**
     * The pinned flag starts false, whereas notDisturb has no initializer and stays null until
     * set, so unboxing notDisturb before it is assigned throws.
     */
    public Boolean isTop = false;
    public Boolean notDisturb;
    public Long companyId;
    public String companyName;
    /**
     * The only private field, reachable through isInsert and setInsert alone.
     */
    private boolean isInsert;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public Long getSendDate() {
        return sendDate;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    /**
     * Accessors for isTop are named getTop and setTop, without the is prefix.
     */
    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public Boolean getNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(Boolean notDisturb) {
        this.notDisturb = notDisturb;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setInsert(boolean isInsert) {
        this.isInsert = isInsert;
    }

    /**
     * 未读数显示文字，超过 99 显示 "99+"
     */
    public String getUnReadS() {
        // The cutoff is strictly above 99: unread 100 returns "99+", while 99 returns "99".
        if (unread > 99) {
            return "99+";
        }
        // Other values, including zero and negatives, are converted as written, e.g. 0 gives "0"
        // and -3 gives "-3".
        return unread + "";
    }
}
