/*
 * Wraps a single MyState as the custom state. It must be passed to the constructor, and
 * setCustomState can swap it later.
 */
package com.briviro.zeyt.event;

import com.briviro.zeyt.entity.me.MyState;

/**
 * 自定义状态事件
 */

public class MyStateCustomEvent {

    private MyState customState;

    public MyStateCustomEvent(MyState customState) {
        this.customState = customState;
    }

    public MyState getCustomState() {
        return customState;
    }

    public void setCustomState(MyState customState) {
        this.customState = customState;
    }
}
