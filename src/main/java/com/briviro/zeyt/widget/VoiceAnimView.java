/*
 * Parses a voice message's content into a URL and a duration. It shows the duration as text,
 * aligned by which side sent the message, and resolves which path to play.
 */
package com.briviro.zeyt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.briviro.commons.net.NetUtils;

import java.io.File;

/**
 * 语音消息：显示时长，播放时变为播放状态；内容格式为 "地址,秒数"
 */
public class VoiceAnimView extends AppCompatTextView {

    private String url;
    private String localPath;
    private boolean isSend;
    private int seconds;

    public VoiceAnimView(Context context) {
        super(context);
    }

    public VoiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String chatType, String msgId, String content, boolean isSend, String localPath) {
        this.isSend = isSend;
        this.localPath = localPath;
        // "voice/a.amr, 12" yields url "voice/a.amr" and 12 seconds; null content gives an empty
        // url and 0.
        String[] parts = content == null ? new String[0] : content.split(",");
        url = parts.length > 0 ? parts[0].trim() : "";
        try {
            // A missing or non-numeric duration falls back to 0 instead of throwing.
            seconds = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        // Sent messages align to the end, received ones to the start.
        setGravity(isSend ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL);
        setPlaying(false);
    }

    /**
     * 本地文件存在时播放本地文件，否则播放网络地址
     */
    public String getVoicePath() {
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            return localPath;
        }
        // Empty and http-prefixed URLs are returned as they are. Anything else is treated as
        // relative and gets NetUtils.getImagePrefixUrl() in front.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return NetUtils.getImagePrefixUrl() + url;
    }

    public void setPlaying(boolean playing) {
        // Twelve seconds shows 12" when idle and ▶ 12" while playing.
        setText((playing ? "▶ " : "") + seconds + "\"");
    }
}
