/*
 * Carries a MyStateReply with two flags, isChangeReply and isDeleteReply, which both start false.
 * The two-argument constructor sets only the reply and isChangeReply, so isDeleteReply can be
 * turned on only through setDeleteReply.
 */
package com.briviro.zeyt.event;

import com.briviro.zeyt.entity.me.MyStateReply;

/** 状态修改事件
 */

public class MyStateChageEvent {

    private boolean isChangeReply = false;

    private boolean isDeleteReply = false;

    private MyStateReply myStateReply;

    /**
     * Leaves myStateReply null and both flags false.
     */
    public MyStateChageEvent() {
    }

    public MyStateChageEvent(boolean isChangeReply, MyStateReply myStateReply) {
        this.isChangeReply = isChangeReply;
        this.myStateReply = myStateReply;
    }

    public boolean isChangeReply() {
        return isChangeReply;
    }

    public void setChangeReply(boolean changeReply) {
        isChangeReply = changeReply;
    }

    public MyStateReply getMyStateReply() {
        return myStateReply;
    }

    public void setMyStateReply(MyStateReply myStateReply) {
        this.myStateReply = myStateReply;
    }

    public boolean isDeleteReply() {
        return isDeleteReply;
    }

    public void setDeleteReply(boolean deleteReply) {
        isDeleteReply = deleteReply;
    }
}
