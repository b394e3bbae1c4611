/*
 * Holds one refresh flag, which is set through the constructor or setRefresh and read back with
 * isRefresh.
 */
package com.briviro.zeyt.event;

/** 申请跟新事件
 */

public class ApplyRefreshEvent {

    private boolean isRefresh = false;

    /**
     * The no-argument constructor leaves the flag at its false default.
     */
    public ApplyRefreshEvent() {
    }

    public ApplyRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
