/*
 * Carries either a user id or an isChooseSet flag. Each single-argument constructor sets one and
 * leaves the other at its default, null or false.
 */
package com.briviro.zeyt.event;

/**
 * 更新是否为共同好友事件
 */

public class CommonFriendEvent {

    private boolean isChooseSet = false;//是否是设置单独选择刷新

    private Long userId;

    public CommonFriendEvent() {
    }

    /**
     * A null literal argument picks this constructor, because the boolean overload cannot take
     * null.
     */
    public CommonFriendEvent(Long userId) {
        this.userId = userId;
    }

    public CommonFriendEvent(boolean isChooseSet) {
        this.isChooseSet = isChooseSet;
    }

    public boolean isChooseSet() {
        return isChooseSet;
    }

    public void setChooseSet(boolean chooseSet) {
        isChooseSet = chooseSet;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
