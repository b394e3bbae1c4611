/*
 * Targets either one chat by chatId or every chat through isDeleteAll. The String and boolean
 * constructors each set one field and leave the other null or false.
 */
package com.briviro.zeyt.event;

/** 删除消息记录事件
 */

public class DeleteMsgChatEvent {

    private String chatId;

    private boolean isDeleteAll = false;

    public DeleteMsgChatEvent() {
    }

    /**
     * A null literal argument resolves here, because the boolean overload cannot take null.
     */
    public DeleteMsgChatEvent(String chatId) {
        this.chatId = chatId;
    }

    public DeleteMsgChatEvent(boolean isDeleteAll) {
        this.isDeleteAll = isDeleteAll;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public boolean isDeleteAll() {
        return isDeleteAll;
    }

    public void setDeleteAll(boolean deleteAll) {
        isDeleteAll = deleteAll;
    }
}
