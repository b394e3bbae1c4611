/*
 * Outgoing group-chat request made of plain getters and setters. Every field is a reference type,
 * boxed Long and Byte included, so an unset value stays null instead of defaulting to 0. at is a
 * list of Strings and quoteMsg is a String.
 */
package com.quatano.sdk.common.bs;

import java.util.List;

/**
 * 群聊请求
 */
public class GroupChatReq extends BaseReq {
    private static final long serialVersionUID = 1L;
    private String g;
    private String c;
    private List<String> at;
    private Long mt;
    private Byte ct;
    private String quoteMsg;
    private Byte st;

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

    public List<String> getAt() {
        return at;
    }

    public void setAt(List<String> at) {
        this.at = at;
    }

    public Long getMt() {
        return mt;
    }

    public void setMt(Long mt) {
        this.mt = mt;
    }

    public Byte getCt() {
        return ct;
    }

    public void setCt(Byte ct) {
        this.ct = ct;
    }

    public String getQuoteMsg() {
        return quoteMsg;
    }

    public void setQuoteMsg(String quoteMsg) {
        this.quoteMsg = quoteMsg;
    }

    public Byte getSt() {
        return st;
    }

    public void setSt(Byte st) {
        this.st = st;
    }
}
