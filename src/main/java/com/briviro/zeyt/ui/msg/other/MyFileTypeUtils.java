/*
 * Maps a file name to an icon resource by its last extension, ignoring case.
 */
package com.briviro.zeyt.ui.msg.other;

import com.briviro.zeyt.R;

import java.util.Locale;

/**
 * 文件消息：按文件扩展名取图标
 */
public class MyFileTypeUtils {

    public static int getFileType(String fileName) {
        // The root locale keeps lowercasing independent of the device language; a null name
        // becomes empty and so gets the default icon.
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        // Only the text after the last dot counts: archive.tar.gz gives gz and the generic icon,
        // while README and file. both give an empty extension.
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "pdf":
                return R.mipmap.ic_file_pdf;
            case "doc":
            case "docx":
            case "txt":
                return R.mipmap.ic_file_word;
            case "xls":
            case "xlsx":
                return R.mipmap.ic_file_excel;
            case "zip":
            case "rar":
            case "7z":
                return R.mipmap.ic_file_zip;
            default:
                return R.mipmap.ic_file_other;
        }
    }
}
