/*
 * Carries one boolean, isShowMChoose, which starts false and is set either at construction or by
 * setShowMChoose.
 */
package com.briviro.zeyt.event;

/**聊天多选
 */

public class ChatMoreChooseEvent {

    private boolean isShowMChoose = false;

    /**
     * Leaves isShowMChoose at false.
     */
    public ChatMoreChooseEvent() {
    }

    public ChatMoreChooseEvent(boolean isShowMChoose) {
        this.isShowMChoose = isShowMChoose;
    }

    public boolean isShowMChoose() {
        return isShowMChoose;
    }

    public void setShowMChoose(boolean showMChoose) {
        isShowMChoose = showMChoose;
    }
}
