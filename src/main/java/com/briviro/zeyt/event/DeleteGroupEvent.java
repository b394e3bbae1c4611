/*
 * Immutable event carrying the id of the group that was removed.
 */
package com.briviro.zeyt.event;

/** 群被删除（解散、退出），id 为群 id
 */

public class DeleteGroupEvent {

    private String id;

    public DeleteGroupEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
