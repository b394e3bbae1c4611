/*
 * Holds currentItemPos, an int position that must be supplied at construction. The setter can
 * change it afterward.
 */
package com.briviro.zeyt.event;

/**改变标签事件
 */

public class TabChangeEvent {

    private int currentItemPos;

    public TabChangeEvent(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }
}
