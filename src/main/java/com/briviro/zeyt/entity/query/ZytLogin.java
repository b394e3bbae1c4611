/*
 * Account-and-password login body. LoginActivity builds it only after both trimmed fields are
 * non-empty and privacy consent is given, then passes it to LoginManager.login.
 */
package com.briviro.zeyt.entity.query;

/**
 * 账号密码登录
 */
public class ZytLogin {
    private String username;
    private String password;

    public ZytLogin() {
    }

    public ZytLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
