/*
 * Replaces interface text, hints and images with values from the downloaded JSON config. One
 * parsed copy is cached and reloaded when the file's modification time changes. When a key is
 * missing or empty, the caller's default or the view's current content stays in place.
 */
package com.briviro.zeyt.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 按 key（"biuo.*"）替换界面文字和图片。替换内容来自下载的配置文件（json：key 对应文字，
 * 图片 key 对应本地图片路径，见 LoginManager.downLoadMyConfigFile）；没有配置时用默认文字、保留布局里的内容。
 */
public class ResFileManage {

    /**
     * Cached parse of the config file; set to null when the file disappears.
     */
    private static JSONObject config;
    /**
     * Modification time of the file the cache was built from.
     */
    private static long configModified;

    /**
     * 配置文件的内容，文件变化后重新读取；没有或不可读时为空
     */
    private static synchronized JSONObject getConfig() {
        File file = new File(FilePathManage.getMyConfigPath());
        // With no file, callers get a new empty object, so every lookup finds nothing.
        if (!file.exists()) {
            config = null;
            return new JSONObject();
        }
        // A different timestamp, whether newer or older, triggers a reparse.
        if (config == null || configModified != file.lastModified()) {
            try {
                config = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                LogUtils.e("ResFileManage config: " + e.getMessage());
                config = null;
            }
            // A parse failure or a null result becomes an empty object, so callers never see null.
            if (config == null) {
                config = new JSONObject();
            }
            // The timestamp is stored even after a failure, so a bad file is not parsed again
            // until it changes.
            configModified = file.lastModified();
        }
        return config;
    }

    /**
     * key 对应的文字，没有时返回 def
     */
    public static String getText(Context context, String key, String def) {
        String text = getConfig().getString(key);
        // An empty string counts as missing, so def is returned.
        return StringUtils.isEmpty(text) ? def : text;
    }

    /**
     * 有替换文字时设置到 view
     */
    public static void setTextText(String key, TextView view) {
        String text = getConfig().getString(key);
        if (!StringUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * 有替换文字时设为输入框提示
     */
    public static void setEditHint(String key, TextView view) {
        String text = getConfig().getString(key);
        if (!StringUtils.isEmpty(text)) {
            view.setHint(text);
        }
    }

    /**
     * 有替换图片（本地文件）时设置到 view
     */
    public static void setImageRes(String key, ImageView view) {
        String path = getConfig().getString(key);
        // Only a path that exists on disk is decoded; otherwise the view keeps its image.
        if (!StringUtils.isEmpty(path) && new File(path).exists()) {
            view.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
