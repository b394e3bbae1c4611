/*
 * Process-wide singleton that plays the default notification sound and a short vibration for a new
 * message. Each is gated by its own AppConfig flag, read again on every play(). init must run
 * first with a context; until then play does nothing.
 */
package com.briviro.commons.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * 新消息提示：按 AppConfig 的声音/震动设置播放系统通知音、震动
 */
public class SoundPlay {

    private static final long VIBRATE_MILLIS = 200;

    private static SoundPlay instance;
    private Context context;

    /**
     * Synchronized so that two threads calling at once get the same instance.
     */
    public static synchronized SoundPlay getInstance() {
        if (instance == null) {
            instance = new SoundPlay();
        }
        return instance;
    }

    private SoundPlay() {
    }

    public void init(Context context) {
        // Keeps the application context where there is one, so the singleton does not hold on to
        // an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 播放提示音（未 init 时不做任何事）
     */
    public void play() {
        if (context == null) {
            return;
        }
        // Sound and vibration are checked independently, so either, both or neither may run.
        if (AppConfig.isPlaySound()) {
            Ringtone ringtone = RingtoneManager.getRingtone(context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (AppConfig.isPlayVibration()) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                // VIBRATE_MILLIS gives a single 200 ms pulse.
                vibrator.vibrate(VIBRATE_MILLIS);
            }
        }
    }
}
