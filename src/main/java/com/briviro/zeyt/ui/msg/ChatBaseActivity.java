/*
 * Base class for chat screens, holding the actions that message bubbles trigger. Resending and
 * image paging do nothing here and are meant to be overridden. Video playback hands the URL to any
 * app that can view video. A two-party secret message is decrypted with the current user's id and
 * the message's user id, shown in a dialog, and then marked read.
 */
package com.briviro.zeyt.ui.msg;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.model.SecretChat;

/**
 * 聊天页基类：消息气泡（适配器）回调的操作
 */
public abstract class ChatBaseActivity extends BaseActivity<Object> {

    /**
     * 重发第 position 条发送失败的消息；由持有消息列表的聊天页重写
     */
    public void reSendItem(int position) {
    }

    /**
     * 从第 position 条开始查看图片；由持有消息列表的聊天页重写
     */
    public void goToPager(int position) {
    }

    /**
     * 播放视频
     */
    public void playVideo(String chatType, String msgId, String localPath, String url) {
        // An empty or null URL does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app can handle the video intent, the URL itself is shown as a
            // toast.
            ToastUtils.showShort(this, url);
        }
    }

    /**
     * 显示两方密消息的内容（解密），并标记已读
     */
    public void showTwoSecretContent(SecretChat secretChat) {
        // Both the current user's id and the message's user id go into decryption, pairing the two
        // sides of the conversation.
        String content = SecretChatService.getDecryptContent(secretChat, LoginManager.getInstance().getStringUserId(), secretChat.getUserId());
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(content)
                .addAction(android.R.string.ok, (dialog, index) -> dialog.dismiss())
                .show();
        // The message is marked read as soon as the dialog is shown, not when the dialog is
        // dismissed.
        SecretChatService.changMessageRead(secretChat.getMsgId());
    }
}
