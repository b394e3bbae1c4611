/*
 * Request carrying the strings mid, g, from and to and a Long time, with plain accessors. Nothing
 * is validated or defaulted: an unset time stays null, not 0, so a sender must fill every field
 * the receiving side needs.
 */
package com.quatano.sdk.common.bs;

/**
 * 撤回消息请求
 */
public class UnSendMsgReq extends BaseReq {
    private static final long serialVersionUID = 1L;
    private String mid;
    private String g;
    private String from;
    private String to;
    private Long time;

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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
