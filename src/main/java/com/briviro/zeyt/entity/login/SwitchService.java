/*
 * Holds one selectable server entry for a switch list; select marks the chosen entry and is false
 * until set, so keeping a single selected item is up to the caller.
 */
package com.briviro.zeyt.entity.login;

/**
 * 服务器（切换服务地址用）
 */
public class SwitchService {
    private String id;
    private String name;
    private String ip;
    private boolean select;

    public SwitchService() {
    }

    /**
     * Sets only the name; id and ip stay null.
     */
    public SwitchService(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
