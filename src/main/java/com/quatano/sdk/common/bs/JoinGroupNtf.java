/*
 * Join notice pairing g with one SimpleUser u, each set and read through a getter and setter.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.entity.SimpleUser;

/**
 * 入组通知
 */
public class JoinGroupNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String g;
    private SimpleUser u;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public SimpleUser getU() {
        return u;
    }

    public void setU(SimpleUser u) {
        this.u = u;
    }
}
