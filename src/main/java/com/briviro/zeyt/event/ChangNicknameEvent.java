/*
 * Pairs a user id with a remark nickname string. The no-argument constructor leaves both null, and
 * the setters can fill or replace either one later.
 */
package com.briviro.zeyt.event;

/**
 * 改变昵称
 */

public class ChangNicknameEvent {

    /**
     * This is a boxed Long, so it stays null when unset instead of taking a numeric default.
     */
    private Long userId;

    private String remarkNick;

    public ChangNicknameEvent() {
    }

    public ChangNicknameEvent(Long userId, String remarkNick) {
        this.userId = userId;
        this.remarkNick = remarkNick;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRemarkNick() {
        return remarkNick;
    }

    public void setRemarkNick(String remarkNick) {
        this.remarkNick = remarkNick;
    }
}
