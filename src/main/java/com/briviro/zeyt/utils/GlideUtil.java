/*
 * Loads a full image URL into an ImageView through Glide, tying the request to the given context's
 * lifecycle.
 */
package com.briviro.zeyt.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 加载图片（完整地址）
 */
public class GlideUtil {

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
