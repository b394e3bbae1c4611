/*
 * Sorts file names by extension against four fixed lowercase lists for images, video, audio and
 * documents. isMyFileType checks a single name, while getMyFileFiter returns a FileFilter that
 * applies the same lists to File objects and also lets every directory through. Neither method
 * changes the lists, so both always give the same answer for the same extension.
 */
package com.fendetra.dfileselector.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFileTypes {
    /**
     * 图片
     */
    private static final List<String> imgs = new ArrayList<>(Arrays.asList("jpg", "png", "bmp", "tiff", "gif", "jpeg", "webp", "exif"));

    /**
     * 视频
     */
    private static final List<String> videos = new ArrayList<>(Arrays.asList("mp4", "avi", "mpg", "mov", "swf"));

    /**
     * 音频
     */
    private static final List<String> audios = new ArrayList<>(Arrays.asList("wav", "au", "mp3", "ram", "wma", "mmf", "aif"));

    /**
     * 文档
     */
    private static final List<String> files = new ArrayList<>(Arrays.asList("doc", "docx", "txt", "xls", "xlsx", "docx", "ppt", "wps", "rtf", "pdf"));

    public static boolean isMyFileType(String fileName) {
        // 获取文件后缀
        String suffix = fileName.substring(fileName.lastIndexOf('.') + 1);
        // With no dot, lastIndexOf gives -1, so the suffix is the whole name: "readme" is tested
        // as the extension "readme". The suffix is empty only when the name ends with a dot.
        if (TextUtils.isEmpty(suffix)) return false;
        // 文件后缀转换成小写
        suffix = suffix.toLowerCase();
        // 匹配该文件
        if (imgs.contains(suffix)) return true;
        if (videos.contains(suffix)) return true;
        if (audios.contains(suffix)) return true;
        if (files.contains(suffix)) return true;
        return false;
    }

    public static FileFilter getMyFileFiter() {
        return new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Directories pass regardless of name, so a browser using this filter can still
                // enter subfolders.
                if (pathname.isDirectory()) return true;
                // 获得文件的名称
                String name = pathname.getName();
                // The text after the last dot is lowercased before lookup, so "Photo.JPG" becomes
                // "jpg" and matches the image list.
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
                if (imgs.contains(extension)) {
                    return true;
                }
                if (videos.contains(extension)) {
                    return true;
                }
                if (audios.contains(extension)) {
                    return true;
                }
                if (files.contains(extension)) {
                    return true;
                }
                return false;
            }
        };
    }

}
