/*
 * Holds a user's profile as plain fields: ids, names, contact data, third-party openids, region
 * and settings. The only logic is getGenderName, which prefers the name from the Dict.Gender
 * constant whose id equals gender and falls back to the stored genderName, so a changed gender
 * shows its matching name without setGenderName being called.
 */
package com.briviro.zeyt.entity;

import com.briviro.zeyt.constants.Dict;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    /**
     * Boxed Long, so an absent id stays null rather than 0.
     */
    private Long id;
    private String nickName;
    private String headUrl;
    private String mobile;
    private String username;
    private String companyStatus;
    private String regisStepCode;
    /**
     * Primitive boolean, false until set, so an unset value cannot be told from an explicit false.
     */
    private boolean setPayPsw;
    /**
     * Each platform's openid is its own field, null until set.
     */
    private String openIdQq;
    private String openIdWechat;
    private String openIdAlipay;
    private String gender;
    private String genderName;
    private String remark;
    private String region;
    private String regionId;
    private String userSecretWatermark;
    /**
     * Primitive int, 0 until set, unlike the boxed Long id.
     */
    private int biuId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getRegisStepCode() {
        return regisStepCode;
    }

    public void setRegisStepCode(String regisStepCode) {
        this.regisStepCode = regisStepCode;
    }

    public boolean isSetPayPsw() {
        return setPayPsw;
    }

    public void setSetPayPsw(boolean setPayPsw) {
        this.setPayPsw = setPayPsw;
    }

    public String getOpenIdQq() {
        return openIdQq;
    }

    public void setOpenIdQq(String openIdQq) {
        this.openIdQq = openIdQq;
    }

    public String getOpenIdWechat() {
        return openIdWechat;
    }

    public void setOpenIdWechat(String openIdWechat) {
        this.openIdWechat = openIdWechat;
    }

    public String getOpenIdAlipay() {
        return openIdAlipay;
    }

    public void setOpenIdAlipay(String openIdAlipay) {
        this.openIdAlipay = openIdAlipay;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 性别名称随性别 id（只改了 gender 时也是新的名称）；id 未知时为服务端给的名称
     */
    public String getGenderName() {
        // item.getId() is the receiver of equals, so a null gender matches no constant and does
        // not throw; the first matching constant wins.
        for (Dict.Gender item : Dict.Gender.values()) {
            if (item.getId().equals(gender)) {
                return item.getName();
            }
        }
        // Reached only when no constant matched, for example gender null or an id not in
        // Dict.Gender; the result is whatever setGenderName stored, possibly null.
        return genderName;
    }

    /**
     * The stored value is read back only when gender matches no Dict.Gender id; otherwise the
     * looked-up name replaces it.
     */
    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getUserSecretWatermark() {
        return userSecretWatermark;
    }

    public void setUserSecretWatermark(String userSecretWatermark) {
        this.userSecretWatermark = userSecretWatermark;
    }

    public int getBiuId() {
        return biuId;
    }

    public void setBiuId(int biuId) {
        this.biuId = biuId;
    }
}
