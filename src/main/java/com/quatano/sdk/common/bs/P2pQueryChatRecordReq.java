/*
 * Request with one primitive int uid, so an unset uid reads as 0 rather than null.
 */
package com.quatano.sdk.common.bs;

/**
 * 单聊记录查询请求
 */
public class P2pQueryChatRecordReq extends BaseReq {
    private static final long serialVersionUID = 1L;
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
