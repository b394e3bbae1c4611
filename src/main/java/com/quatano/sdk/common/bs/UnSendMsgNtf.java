/*
 * Holds two string fields, mid and g, with plain accessors and no checks; either may be null.
 */
package com.quatano.sdk.common.bs;

/**
 * 撤回消息通知
 */
public class UnSendMsgNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String mid;
    private String g;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }
}
