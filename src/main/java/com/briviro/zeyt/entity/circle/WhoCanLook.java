/*
 * Carries one user's id, nickname and avatar for a visibility choice; it is Serializable with a
 * fixed serialVersionUID, and id is a String here while UserInfo and Contact use Long.
 */
package com.briviro.zeyt.entity.circle;

import java.io.Serializable;

/**
 * 谁可以看（用户）
 */
public class WhoCanLook implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String nickName;
    private String headUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
}
