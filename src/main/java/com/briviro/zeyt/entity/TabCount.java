/*
 * The id is given at construction but can still be replaced through setId.
 */
package com.briviro.zeyt.entity;

/**
 * 首页消息类型的未读数变化（HomeMsgType 的 id）
 */
public class TabCount {
    private int id;

    public TabCount(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
