/*
 * Pairs an SMS verification code with a password for register, recover or change-password
 * requests. Both values are held exactly as given, with no trimming or checks.
 */
package com.briviro.zeyt.entity.query;

/**
 * 注册/找回/修改密码请求
 */
public class RegisterQuery {
    private String code;
    private String password;

    public RegisterQuery() {
    }

    public RegisterQuery(String code, String password) {
        this.code = code;
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
