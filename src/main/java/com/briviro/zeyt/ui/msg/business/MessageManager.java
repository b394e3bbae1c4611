/*
 * Conversation requests that copy a successful server change into the local conversation table.
 * Each request passes NetUtils.invoke a callback that updates or deletes the BiuoLatest row for
 * the chat id.
 */
package com.briviro.zeyt.ui.msg.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.query.ChatSettingHead;
import com.briviro.zeyt.entity.query.SessionDele;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.BiuoLatest;

/**
 * 会话接口；成功后同步本地会话表
 */
public class MessageManager {

    /**
     * 会话置顶 / 取消置顶
     */
    public static void setIsHead(OnSubscriber<Object> subs, int tag, String chatId, boolean isHead) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).setIsHead(new ChatSettingHead(chatId, isHead)), subs, tag, o -> {
            BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
            // A chat with no local row is skipped; the server change still stands and the local
            // table is left unchanged.
            if (latest != null) {
                latest.setTop(isHead);
                BiuoDatabase.getInstance().biuoLatestDao().update(latest);
            }
        });
    }

    /**
     * 删除会话
     */
    public static void conversationDel(OnSubscriber<Object> subs, int tag, SessionDele sessionDele) {
        // The chat id is read from sessionDele when the callback runs, so the object should not be
        // changed while the request is in flight.
        NetUtils.invoke(NetUtils.getService(ApiService.class).conversationDel(sessionDele), subs, tag,
                o -> BiuoDatabase.getInstance().biuoLatestDao().deleteByChatId(sessionDele.getChatId()));
    }
}
