/*
 * Text view that counts a burn-after-reading message down once per second. It saves the remaining
 * time after each tick, so a new view for the same message resumes from the stored value. The
 * countdown runs only while the view is attached, and detaching pauses it.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.model.SecretChat;

/**
 * 阅后即焚倒计时：按消息剩余的销毁时间（毫秒）每秒递减并保存，到 0 时删除该消息
 */
public class SecretCountDownTextView extends AppCompatTextView {

    private static final long STEP = 1000L;

    private final String msgId;
    private final boolean showTime;
    private long remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The value is clamped at zero: with 1500 ms left, the ticks give 500 and then 0, at
            // which point the message is deleted and the view hidden.
            remaining = Math.max(0, remaining - STEP);
            SecretChatService.changeReadDate(msgId, remaining);
            if (remaining == 0) {
                SecretChatService.deleteItemChatMessage(null, msgId);
                setVisibility(GONE);
                return;
            }
            showRemaining();
            postDelayed(this, STEP);
        }
    };

    public SecretCountDownTextView(Context context, String msgId) {
        this(context, msgId, true);
    }

    /**
     * @param showTime 是否显示剩余秒数
     */
    public SecretCountDownTextView(Context context, String msgId, boolean showTime) {
        super(context);
        this.msgId = msgId;
        this.showTime = showTime;
        SecretChat secretChat = SecretChatService.getSecretChatByMsgId(msgId);
        // A missing message or a null read date starts at 0, so no countdown is scheduled on
        // attach.
        remaining = secretChat == null || secretChat.getReadDate() == null ? 0 : secretChat.getReadDate();
        showRemaining();
    }

    private void showRemaining() {
        // Seconds are rounded up: 2500 ms shows 3s, 1000 ms shows 1s, and 0 shows 0s.
        setText(showTime ? (remaining + STEP - 1) / STEP + "s" : "");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (remaining > 0) {
            postDelayed(tick, STEP);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
