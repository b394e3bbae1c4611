/*
 * Holds advertisement data in plain fields with getters and setters. No method validates, parses
 * or converts any value, so callers get back exactly what was set, including null.
 */
package com.briviro.zeyt.entity;

/**
 * 广告
 */
public class AdverEntity {
    private String id;
    /**
     * Kept as a raw String; this class never parses or checks it as a date.
     */
    private String expiryDate;
    /**
     * A plain int with no range check, so 0 and negative values are stored as given.
     */
    private int excessiveTime;
    private String photo;
    private String url;
    /**
     * Stored as given; this class attaches no meaning to particular values.
     */
    private int type;
    private String profile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getExcessiveTime() {
        return excessiveTime;
    }

    public void setExcessiveTime(int excessiveTime) {
        this.excessiveTime = excessiveTime;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
