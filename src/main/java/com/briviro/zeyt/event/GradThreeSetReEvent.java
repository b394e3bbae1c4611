/*
 * Holds one isReSet flag, which must be given at construction because there is no no-argument
 * constructor.
 */
package com.briviro.zeyt.event;

/** 群聊设置刷新事件
 */

public class GradThreeSetReEvent {

    private boolean isReSet = false;

    public GradThreeSetReEvent(boolean isReSet) {
        this.isReSet = isReSet;
    }

    public boolean isReSet() {
        return isReSet;
    }

    public void setReSet(boolean reSet) {
        isReSet = reSet;
    }
}
