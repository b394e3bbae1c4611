/*
 * Holds one participant of a multi-user voice session: the numeric username, display name, avatar
 * URL, string user id and alias, plus three state flags that all start false. It is Serializable,
 * so an instance can be passed whole wherever Java serialization is used.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

public class MultVoiceEntity implements Serializable {

    /**
     * The numeric identifier is an int and sits apart from the String userId field; the two are
     * set independently.
     */
    private int username;

    private String nickName;

    private String headUrl;

    private String userId;

    /**
     * The connect, camera and chat-group flags default to false until their setters are called.
     */
    private boolean isConnect = false;

    private boolean isOpenCamera = false;

    private String alias;

    private boolean isJoinChatGroup = false;

    /**
     * getBiuOId returns the same int as getUsername; both read the username field.
     */
    public int getBiuOId() {
        return username;
    }

    public int getUsername() {
        return username;
    }

    public void setUsername(int username) {
        this.username = username;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public boolean isOpenCamera() {
        return isOpenCamera;
    }

    public void setOpenCamera(boolean openCamera) {
        isOpenCamera = openCamera;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isJoinChatGroup() {
        return isJoinChatGroup;
    }

    public void setJoinChatGroup(boolean joinChatGroup) {
        isJoinChatGroup = joinChatGroup;
    }
}
