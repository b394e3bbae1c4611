/*
 * Holds the secret-chat service status as received; expireTime stays text and is not parsed here,
 * and modelState reads 0 until set.
 */
package com.briviro.zeyt.entity;

/**
 * 密聊服务状态：到期时间（yyyy-MM-dd HH:mm:ss）、续费链接、服务状态
 */
public class SecretStatus {
    private String expireTime;
    private String link;
    private int modelState;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getModelState() {
        return modelState;
    }

    public void setModelState(int modelState) {
        this.modelState = modelState;
    }
}
