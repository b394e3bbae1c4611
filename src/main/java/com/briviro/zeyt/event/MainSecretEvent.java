/*
 * Holds a changeIndex int. The no-argument constructor leaves it at 0, the same as an explicit 0.
 */
package com.briviro.zeyt.event;

/** 秘聊切换事件
 */

public class MainSecretEvent {

    private int changeIndex;

    public MainSecretEvent() {
    }

    public MainSecretEvent(int changeIndex) {
        this.changeIndex = changeIndex;
    }

    public int getChangeIndex() {
        return changeIndex;
    }

    public void setChangeIndex(int changeIndex) {
        this.changeIndex = changeIndex;
    }
}
