/*
 * Voice message player shared across the process, built on one MediaPlayer. playFirst stops
 * whatever is playing; then, unless the tapped view was the one already playing, it loads that
 * view's voice path and starts it once prepared. The playing view's animation is switched on and
 * off along with playback. stop releases the player and resets the view, and it runs on
 * completion, on playback errors and on setup failure.
 */
package com.briviro.zeyt.ui.msg.business;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.widget.VoiceAnimView;

/**
 * 语音消息播放：同一时间只播放一条，再次点击正在播放的一条则停止
 */
public class VoicePlayer {

    private static VoicePlayer instance;

    private MediaPlayer player;
    private VoiceAnimView playingView;

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized VoicePlayer instance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    public void playFirst(Context context, View view) {
        if (!(view instanceof VoiceAnimView)) {
            return;
        }
        VoiceAnimView animView = (VoiceAnimView) view;
        // Captured before stop clears playingView, so tapping the row that is playing works as a
        // toggle off.
        boolean same = animView == playingView;
        stop();
        if (same) {
            return;
        }
        String path = animView.getVoicePath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // prepareAsync returns at once, so playback starts from this listener when preparation
            // finishes.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stop());
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            // playingView and the animation are set before prepareAsync, so a tap during
            // preparation already counts as the same view and stops playback.
            playingView = animView;
            animView.setPlaying(true);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("------ 语音播放失败 ------ " + e.getMessage());
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingView != null) {
            playingView.setPlaying(false);
            playingView = null;
        }
    }
}
