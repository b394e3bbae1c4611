/*
 * Wraps one ComDict.SysType value. The no-argument constructor leaves it null, so callers of
 * getSysRedDot should expect null.
 */
package com.briviro.zeyt.event;

import com.briviro.commons.constans.ComDict;

/**
 * 新的发现信息  主要用于是否有新好友事件  群通知等事件处理
 */

public class SysRedDotEvent {

    private ComDict.SysType sysRedDot;

    public SysRedDotEvent() {
    }

    public SysRedDotEvent(ComDict.SysType sysRedDot) {
        this.sysRedDot = sysRedDot;
    }

    public ComDict.SysType getSysRedDot() {
        return sysRedDot;
    }

    public void setSysRedDot(ComDict.SysType sysRedDot) {
        this.sysRedDot = sysRedDot;
    }
}
