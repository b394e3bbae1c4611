/*
 * Wraps the user block from a login response and can turn itself back into JSON with fastjson. The
 * nested UserInfoBean keeps the token pair together with the account fields, so one object carries
 * both.
 */
package com.briviro.zeyt.entity;

import com.alibaba.fastjson.JSON;

/**
 * 登录返回
 */
public class LoginToken {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * json 文本（登录后按 json 解析保存）
     */
    @Override
    public String toString() {
        // fastjson derives property names from the getters, so the output keys read userInfo,
        // user_id, access_token and so on; with its default settings null fields are left out.
        return JSON.toJSONString(this);
    }

    /**
     * H5 用户（令牌与账号）
     */
    public static class UserInfoBean {
        /**
         * Boxed Long, so an absent user id stays null rather than 0.
         */
        private Long user_id;
        private String nick_name;
        private String avatar;
        /**
         * Both tokens are plain strings and are written into toString output along with the other
         * fields.
         */
        private String access_token;
        private String refresh_token;
        private String tenant_id;
        private String account;

        public Long getUser_id() {
            return user_id;
        }

        public void setUser_id(Long user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getTenant_id() {
            return tenant_id;
        }

        public void setTenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
