/*
 * Carries only the id of the dissolved group, as a String.
 */
package com.quatano.sdk.common.bs;

/**
 * 解散群通知
 */
public class DismissGroupNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
