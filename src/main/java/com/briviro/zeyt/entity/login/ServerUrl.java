/*
 * Holds two address strings, one for files and one for messages; neither is checked or normalized
 * here.
 */
package com.briviro.zeyt.entity.login;

/**
 * 服务器地址：文件（图片前缀）和消息（IM）地址
 */
public class ServerUrl {
    private String fileURL;
    private String msgURL;

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }
}
