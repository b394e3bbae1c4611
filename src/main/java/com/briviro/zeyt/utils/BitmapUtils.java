/*
 * Works out the on-screen pixel size of a chat image from its bitmap, turning the dp limits into
 * pixels with the app-wide context and returning an ImageSize.
 */
package com.briviro.zeyt.utils;

import android.graphics.Bitmap;

import com.briviro.zeyt.MyApp;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 图片工具
 */
public class BitmapUtils {

    /** 聊天图片最长边（dp） */
    private static final int MAX_SIDE_DP = 160;
    /** 聊天图片最短边（dp） */
    private static final int MIN_SIDE_DP = 60;

    /**
     * 聊天中图片的显示尺寸：按比例缩放，长边不超过 160dp，短边不小于 60dp（不超过长边上限）
     */
    public static ImageSize getImageSize(Bitmap bitmap) {
        int max = QMUIDisplayHelper.dp2px(MyApp.context, MAX_SIDE_DP);
        int min = QMUIDisplayHelper.dp2px(MyApp.context, MIN_SIDE_DP);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // A bitmap with no width or height gets a min-by-min square.
        if (width <= 0 || height <= 0) {
            return new ImageSize(min, min);
        }
        float scale = max / Math.max(width, height);
        // If fitting the long side leaves the short side under min, the short side sets the scale
        // instead. At density 2 (max 320, min 120), a 1000x200 bitmap goes from scale 0.32 to 0.6.
        if (Math.min(width, height) * scale < min) {
            scale = min / Math.min(width, height);
        }
        // Each side is still capped at max, so 600x120 becomes 320x120 and the aspect ratio is
        // given up for very long images.
        return new ImageSize(Math.min(Math.round(width * scale), max), Math.min(Math.round(height * scale), max));
    }
}
