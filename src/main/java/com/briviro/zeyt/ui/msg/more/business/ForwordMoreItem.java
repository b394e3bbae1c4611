/*
 * Serializable holder for one forwarded message's c, ct and mt values, so that a list of them can
 * travel in an Intent extra. The no-argument constructor leaves c and mt null and ct at 0.
 */
package com.briviro.zeyt.ui.msg.more.business;

import java.io.Serializable;

/**
 * 转发的一条消息：内容 c、内容类型 ct、消息标识 mt
 */
public class ForwordMoreItem implements Serializable {

    private String c;
    private byte ct;
    /**
     * mt is a boxed Long, so it may be null, while ct, a primitive byte, defaults to 0.
     */
    private Long mt;

    public ForwordMoreItem() {
    }

    public ForwordMoreItem(String c, byte ct, Long mt) {
        this.c = c;
        this.ct = ct;
        this.mt = mt;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public byte getCt() {
        return ct;
    }

    public void setCt(byte ct) {
        this.ct = ct;
    }

    public Long getMt() {
        return mt;
    }

    public void setMt(Long mt) {
        this.mt = mt;
    }
}
