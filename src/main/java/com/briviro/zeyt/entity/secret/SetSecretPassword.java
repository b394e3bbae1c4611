/*
 * Request to set the secret-chat password: key holds the password cipher text and st the level, as
 * the class comment says.
 */
package com.briviro.zeyt.entity.secret;

/**
 * 设置密聊密码：密码密文、密聊等级
 */
public class SetSecretPassword {
    private String key;
    /**
     * A signed byte, so any level must fit in -128 to 127.
     */
    private byte st;

    public SetSecretPassword() {
    }

    public SetSecretPassword(String key, byte st) {
        this.key = key;
        this.st = st;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public byte getSt() {
        return st;
    }

    public void setSt(byte st) {
        this.st = st;
    }
}
