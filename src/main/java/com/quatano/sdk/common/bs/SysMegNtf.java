/*
 * Reminder payload with a Long id, a string msgType, a Boolean team flag and a prams string, all
 * behind plain accessors. team is a boxed Boolean, so an unset value is null and unboxing it in a
 * condition throws NullPointerException.
 */
package com.quatano.sdk.common.bs;

/**
 * 消息提醒
 */
public class SysMegNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String msgType;
    private Boolean team;
    private String prams;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Boolean getTeam() {
        return team;
    }

    public void setTeam(Boolean team) {
        this.team = team;
    }

    public String getPrams() {
        return prams;
    }

    public void setPrams(String prams) {
        this.prams = prams;
    }
}
