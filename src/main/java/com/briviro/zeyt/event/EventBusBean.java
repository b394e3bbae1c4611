/*
 * Generic event, told apart only by its type string, which is fixed at construction.
 */
package com.briviro.zeyt.event;

/** 通用事件，带一个类型
 */

public class EventBusBean {

    private String type;

    public EventBusBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
