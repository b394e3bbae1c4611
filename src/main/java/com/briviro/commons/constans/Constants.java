/*
 * Holds the preferences file name plus the keys for the sound and vibration settings.
 */
package com.briviro.commons.constans;

/**
 * SharedPreferences 的名称 和 key
 */
public interface Constants {
    String PREFERENCES_NAME = "IM_GOBOO";
    String IS_PLAY_SOUND = "IS_PLAY_SOUND";
    String IS_PLAY_VIBRATION= "IS_PLAY_VIBRATION";
}
