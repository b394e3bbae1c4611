/*
 * Mutable holder for a SecretGroupChat plus two independent flags, one for an update and one for a
 * nickname change; the three-argument constructor sets all of them, while the no-argument one
 * leaves the chat null and both flags false.
 */
package com.quatano.sdk.db.event;

import com.quatano.sdk.db.model.SecretGroupChat;

public class SecretGroupChatEvent {

    private SecretGroupChat groupChat;

    private boolean isUpdate = false;

    /**
     * Independent of isUpdate, so both flags may be true at once.
     */
    private boolean isChangeNickName = false;

    public SecretGroupChatEvent() { }

    public SecretGroupChatEvent(SecretGroupChat groupChat, boolean isUpdate, boolean isChangeNickName) {
        this.groupChat = groupChat;
        this.isUpdate = isUpdate;
        this.isChangeNickName = isChangeNickName;
    }

    public SecretGroupChat getGroupChat() {
        return groupChat;
    }

    public void setGroupChat(SecretGroupChat groupChat) {
        this.groupChat = groupChat;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isChangeNickName() {
        return isChangeNickName;
    }

    public void setChangeNickName(boolean changeNickName) {
        isChangeNickName = changeNickName;
    }

}
