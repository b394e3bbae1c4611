/*
 * Immutable pixel width and height pair returned by BitmapUtils.getImageSize for sizing chat
 * images.
 */
package com.briviro.zeyt.utils;

/**
 * 图片显示尺寸（像素）
 */
public class ImageSize {
    private int width;
    private int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
