/*
 * Carries the state of one red packet message as a serializable bean whose accessors store and
 * return values as given.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 红包消息内容
 */
public class MessageRedBag implements Serializable {
    private static final long serialVersionUID = 1L;
    private String greetings;
    private String status;
    /**
     * Stored as one string; this class does not parse or split it.
     */
    private String receiveRedBagAccountStr;
    /**
     * Primitive, as are end and received, so all three read false until set.
     */
    private boolean beOverdue;
    private boolean end;
    private boolean received;

    public String getGreetings() {
        return greetings;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceiveRedBagAccountStr() {
        return receiveRedBagAccountStr;
    }

    public void setReceiveRedBagAccountStr(String receiveRedBagAccountStr) {
        this.receiveRedBagAccountStr = receiveRedBagAccountStr;
    }

    public boolean isBeOverdue() {
        return beOverdue;
    }

    public void setBeOverdue(boolean beOverdue) {
        this.beOverdue = beOverdue;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
