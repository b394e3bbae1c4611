/*
 * Reads a video's pixel size, scales it so the longer side is at most 640 pixels while keeping the
 * aspect ratio, and re-encodes it with VideoProcessor at a fixed bitrate and frame rate into
 * destPath, which it then returns.
 */
package com.briviro.commons.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.hw.videoprocessor.VideoProcessor;

/**
 * 视频压缩工具类
 */
public class VideoUtils {
    private static final int MAX_LENGTH = 640;  // 视频长边最大长度(像素)
    private static final int BITRATE = 512 * 1024;  // 视频码率(bps)
    private static final int FRAME_RATE = 30;   // 视频帧率

    // 压缩视频, 返回压缩后视频路径
    public static String compress(Context context, String videoPath, String destPath) throws Exception {
        // 获取视频信息
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int originWidth;
        int originHeight;
        try {
            // If the width or height key is missing, extractMetadata gives null, parseInt throws
            // NumberFormatException and compress fails; the finally block still releases the
            // retriever first.
            mmr.setDataSource(videoPath);
            originWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            originHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } finally {
            mmr.release();
        }

        // A square frame counts as width-long, and a video whose long side is already 640 or less
        // keeps its original size.
        boolean widthIsLong = originWidth >= originHeight;
        int longSide = widthIsLong ? originWidth : originHeight;
        int shortSide = widthIsLong ? originHeight : originWidth;
        if (longSide > MAX_LENGTH) {
            // 按长边缩放到 MAX_LENGTH, 短边等比缩放并向上取整
            shortSide = Double.valueOf(Math.ceil(shortSide / (longSide / (double) MAX_LENGTH))).intValue();
            longSide = MAX_LENGTH;
        }

        int outWidth = widthIsLong ? longSide : shortSide;
        int outHeight = widthIsLong ? shortSide : longSide;
        VideoProcessor.processor(context).input(videoPath).output(destPath)
                .outWidth(outWidth)
                .outHeight(outHeight)
                .bitrate(BITRATE)
                .frameRate(FRAME_RATE)
                .process();
        return destPath;
    }
}
