/*
 * Carries a changed name for a chat or group, keyed by id, with an optional second id.
 */
package com.quatano.sdk.db.event;

/**
 * 会话或群名称变更
 */
public class ChangeChatOrGroupName {

    private String id;

    private String name;

    private String otherId;

    /**
     * This form leaves otherId null, so callers of getOtherId must allow for that.
     */
    public ChangeChatOrGroupName(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ChangeChatOrGroupName(String id, String name, String otherId) {
        this.id = id;
        this.name = name;
        this.otherId = otherId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOtherId() {
        return otherId;
    }
}
