/*
 * Carries a GroupChat together with two flags, isUpdate and isChangeNickName. The three-argument
 * constructor sets all three at once. The no-argument constructor leaves groupChat null and both
 * flags false, so each must then be set through its setter.
 */
package com.briviro.zeyt.event;

import com.quatano.sdk.db.model.GroupChat;

/** 群聊中的创建群聊
 */

public class GroupChatEvent {

    private GroupChat groupChat;

    private boolean isUpdate = false;

    private boolean isChangeNickName = false;//是否是更新群昵称

    public GroupChatEvent() {
    }

    /**
     * Nothing stops both flags from being true together, or groupChat from being null.
     */
    public GroupChatEvent(GroupChat groupChat, boolean isUpdate, boolean isChangeNickName) {
        this.groupChat = groupChat;
        this.isUpdate = isUpdate;
        this.isChangeNickName = isChangeNickName;
    }

    public GroupChat getGroupChat() {
        return groupChat;
    }

    public void setGroupChat(GroupChat groupChat) {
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
