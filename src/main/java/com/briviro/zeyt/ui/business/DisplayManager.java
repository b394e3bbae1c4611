/*
 * Static helpers that load image-server paths into ImageViews through GlideUtils, showing a local
 * image when the path is empty. They also split video message content into a thumbnail address and
 * a seconds count, which is shown as a minutes:seconds duration.
 */
package com.briviro.zeyt.ui.business;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.utils.glide.GlideUtils;

/**
 * 描述:图片显示（地址为图片服务器上的路径，前缀由 GlideUtils 加上）
 */
public class DisplayManager {

    /**
     * 列表条目头像
     */
    public static void displyItemImageHeader(String url, ImageView imageView) {
        // An empty or null path never reaches GlideUtils; the default head image is set directly
        // and the method returns.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.user_header_default);
            return;
        }
        GlideUtils.displayImageHeader(url, imageView);
    }

    /**
     * 方形图片，placeholderRes 为占位图
     */
    public static void displaySquareImage(String url, ImageView imageView, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        GlideUtils.displaySquareImage(url, imageView, placeholderRes);
    }

    /**
     * 广告弹框图片（与最新消息广告一样是相对地址，加图片前缀）
     */
    public static void displayAdverDiaImage(String url, ImageView imageView) {
        GlideUtils.displayImage(url, imageView);
    }

    /**
     * 视频消息：内容为 "地址,秒数"，显示视频画面与时长
     */
    public static void showVideoImage(String content, ImageView imageView, TextView durationView) {
        // The content is split on commas, and the first part is loaded as a chat thumbnail; empty
        // content skips the load but still sets a duration.
        String[] arr = TextUtils.isEmpty(content) ? new String[0] : content.split(",");
        if (arr.length > 0) {
            GlideUtils.displayThumbChatURLImage(arr[0], imageView);
        }
        int time = getVideoTime(content);
        // Seconds become minutes and zero-padded seconds, e.g. 125 gives 125/60=2 and 125%60=5,
        // shown as 2:05.
        durationView.setText(String.format("%d:%02d", time / 60, time % 60));
    }

    /**
     * 视频消息的秒数，没有或不是数字时为 0
     */
    public static int getVideoTime(String content) {
        String[] arr = TextUtils.isEmpty(content) ? new String[0] : content.split(",");
        try {
            // Only the second comma part, trimmed, is read and any later parts are ignored, so "
            // 7" gives 7; a missing part or text such as "abc" gives 0 through the catch.
            return arr.length > 1 ? Integer.parseInt(arr[1].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
