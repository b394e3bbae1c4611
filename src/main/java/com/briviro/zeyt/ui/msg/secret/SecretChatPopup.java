/*
 * Builds the long-press menu for one secret-chat message. A shared singleton is configured through
 * chained setters before showPopup, so values set for an earlier message stay until they are
 * overwritten; callers need to set the entity and the delete flag each time. The menu offers copy
 * for plain text that is not custom-encrypted and delete when allowed, and shows nothing if
 * neither applies.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.model.SecretChat;

/**
 * 密聊消息长按菜单：复制未自定义加密的文本；允许时删除本地记录
 */
public class SecretChatPopup {

    private static final int MENU_COPY = 1;
    private static final int MENU_DELETE = 2;

    private static SecretChatPopup instance;

    private boolean showDel;
    private boolean isSend;
    private SecretChat chatEntity;
    private int position;

    public static synchronized SecretChatPopup getInstance() {
        if (instance == null) {
            instance = new SecretChatPopup();
        }
        return instance;
    }

    public SecretChatPopup isShowDel(boolean showDel) {
        this.showDel = showDel;
        return this;
    }

    public SecretChatPopup setSend(boolean isSend) {
        this.isSend = isSend;
        return this;
    }

    public SecretChatPopup setChatEntity(SecretChat chatEntity, int position) {
        this.chatEntity = chatEntity;
        this.position = position;
        return this;
    }

    public void showPopup(ChatBaseActivity activity, View anchor) {
        // The entity is captured now, so a later setChatEntity call made before the tap cannot
        // change which message is copied or deleted.
        SecretChat entity = chatEntity;
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        if (ContentType.TEXT.getType() == entity.getMsgType() && SecurityType.CUSTOM.getValue() != entity.getSecurityType()) {
            popupMenu.getMenu().add(0, MENU_COPY, 0, R.string.copy);
        }
        if (showDel) {
            popupMenu.getMenu().add(0, MENU_DELETE, 0, R.string.delete);
        }
        // When neither item was added, no empty menu is shown.
        if (!popupMenu.getMenu().hasVisibleItems()) {
            return;
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == MENU_COPY) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, entity.getMsg()));
            } else {
                SecretChatService.deleteItemChatMessage(entity.getMsgFlag(), entity.getMsgId());
            }
            return true;
        });
        popupMenu.show();
    }
}
