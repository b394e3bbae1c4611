/*
 * Adds a single nullable Long id to BaseResp, with a plain getter and setter.
 */
package com.quatano.sdk.common.bs;

/**
 * 系统通知（注册选项）
 */
public class SysNewsNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
