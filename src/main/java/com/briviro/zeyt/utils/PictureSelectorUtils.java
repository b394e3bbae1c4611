/*
 * Opens the system picker for a single image and returns the result to the calling activity.
 */
package com.briviro.zeyt.utils;

import android.app.Activity;
import android.content.Intent;

import com.briviro.zeyt.constants.Constants;

/**
 * 选图：打开相册，结果以 Constants.IMAGE_SELECTOR_REQUESTCODE 回到 onActivityResult，
 * 由 PictureSelector.obtainMultipleResult 读出。
 */
public class PictureSelectorUtils {

    /**
     * 选一张图片；isCrop 为是否裁剪（相册不裁剪）
     */
    public static void singleImageChoose(Activity activity, boolean isCrop) {
        // ACTION_PICK with the image MIME type asks any gallery-style app to return one image URI.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The shared request code lets onActivityResult recognise this result.
        activity.startActivityForResult(intent, Constants.IMAGE_SELECTOR_REQUESTCODE);
    }
}
