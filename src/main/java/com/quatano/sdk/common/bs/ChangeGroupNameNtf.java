/*
 * A BaseResp with two String fields, g and c, each exposed by a getter and setter; both are null
 * until set.
 */
package com.quatano.sdk.common.bs;

/**
 * 群名称变更通知
 */
public class ChangeGroupNameNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String g;
    private String c;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
