/*
 * Immutable event holding the red dot count to show. No bounds are checked.
 */
package com.briviro.zeyt.event;

/** 头像上的红点数
 */

public class UserImageRedDotEvent {

    private int count;

    public UserImageRedDotEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
