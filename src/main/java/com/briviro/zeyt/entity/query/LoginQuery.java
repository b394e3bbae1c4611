/*
 * Login request fields: an access token, the phone brand and a registration id. The class has only
 * the implicit no-argument constructor, so each value must be set through its setter and is null
 * otherwise.
 */
package com.briviro.zeyt.entity.query;

/**
 * 登录请求
 */
public class LoginQuery {
    private String accessToken;
    private String phoneBrand;
    private String registrationId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
