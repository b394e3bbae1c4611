/*
 * Fields for publishing a moments post: text content, an address and two coordinates. All are
 * stored as strings, with no parsing or range checks.
 */
package com.briviro.zeyt.entity.query;

/**
 * 发布朋友圈：内容、地址、经纬度
 */
public class PublishCircle {
    private String content;
    private String address;
    /**
     * Stored as text, like lat, and paired with it. No numeric format is enforced here.
     */
    private String lang;
    private String lat;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
