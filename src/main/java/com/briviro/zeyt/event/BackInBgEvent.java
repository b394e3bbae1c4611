/*
 * Immutable event: the flag is fixed at construction and is true when the app goes to the
 * background.
 */
package com.briviro.zeyt.event;

/** 应用进入后台（true）或回到前台（false）
 */

public class BackInBgEvent {

    private boolean back;

    public BackInBgEvent(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }
}
