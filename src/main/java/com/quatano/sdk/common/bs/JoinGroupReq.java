/*
 * Join request carrying one String, g.
 */
package com.quatano.sdk.common.bs;

/**
 * 入组请求
 */
public class JoinGroupReq extends BaseReq {
    private static final long serialVersionUID = 1L;
    private String g;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }
}
