/*
 * Holds a changeIndex int. The no-argument constructor leaves it at 0, which cannot be told apart
 * from an explicit index of 0.
 */
package com.briviro.zeyt.event;

/**
 * 首页切换tab
 */

public class MainChangeTabEvent {

    private int changeIndex;

    public MainChangeTabEvent() {
    }

    public MainChangeTabEvent(int changeIndex) {
        this.changeIndex = changeIndex;
    }

    public int getChangeIndex() {
        return changeIndex;
    }

    public void setChangeIndex(int changeIndex) {
        this.changeIndex = changeIndex;
    }
}
