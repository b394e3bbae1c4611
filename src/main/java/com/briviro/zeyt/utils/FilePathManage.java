/*
 * Builds absolute paths under the app's internal files directory, creating each subdirectory on
 * first use.
 */
package com.briviro.zeyt.utils;

import com.briviro.zeyt.MyApp;

import java.io.File;

/**
 * 本地文件路径（应用私有目录下）
 */
public class FilePathManage {

    /**
     * Creates the folder when absent; the mkdirs result is not checked, so the returned path may
     * point to a folder that does not exist.
     */
    private static String getDir(String name) {
        File dir = new File(MyApp.context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 下载的配置文件（文字、图片替换，见 ResFileManage）
     */
    public static String getMyConfigPath() {
        // One fixed file name, so each new config download overwrites the previous one.
        return getDir("config") + File.separator + "biuo_config.json";
    }

    /**
     * 下载的广告图片
     */
    public static String getImagePath() {
        return getDir("image");
    }

    /**
     * 下载的广告视频
     */
    public static String getVideoPath() {
        return getDir("video");
    }
}
