/*
 * Holds the user data handed to the H5 page. Token, nickname and head image are fixed by the
 * constructor and only read afterwards, while the company id starts as null and is the one value
 * changed later through its setter.
 */
package com.briviro.zeyt.ui.apply;

/**
 * 交给 H5 的用户信息
 */
public class WebInfo {
    private String token;
    private String nickName;
    private String userImage;
    private String companyId;

    public WebInfo(String token, String nickName, String userImage) {
        this.token = token;
        this.nickName = nickName;
        this.userImage = userImage;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
