/*
 * Plain holder that pairs a server type string with its base URL. Both fields are null until they
 * are set.
 */
package com.briviro.commons.entity;

/**
 * 服务地址（服务类型见 ServerType）
 */
public class ServiceUrl {

    private String serverType;
    private String serverUrl;

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
