/*
 * Plain holder of an IM server's host string and port number; port reads 0 until set.
 */
package com.briviro.zeyt.entity;

/**
 * IM 服务器地址
 */
public class ImServer {
    private String ip;
    private int port;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
