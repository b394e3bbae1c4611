/*
 * Notification naming a group, the sender and the receiver of a red packet, and the packet's id,
 * all nullable. BiuoLatestManager.getReceiveRedNot parses it from JSON and uses only sendUserId
 * and receiveUserId: when the sender is the current user the text names the receiver, otherwise it
 * names the sender.
 */
package com.quatano.sdk.common.bs;

/**
 * 红包领取通知
 */
public class RedBagNotNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String groupId;
    private Long sendUserId;
    private Long receiveUserId;
    private Long redBagId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public Long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(Long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public Long getRedBagId() {
        return redBagId;
    }

    public void setRedBagId(Long redBagId) {
        this.redBagId = redBagId;
    }
}
