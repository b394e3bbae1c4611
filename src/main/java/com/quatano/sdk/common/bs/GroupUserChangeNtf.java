/*
 * A BaseResp with two String fields, g and a, plus a uid. uid is a boxed Long, so it is null when
 * absent.
 */
package com.quatano.sdk.common.bs;

/**
 * 群成员变更通知（管理员、退群）
 */
public class GroupUserChangeNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String g;
    private String a;
    private Long uid;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
