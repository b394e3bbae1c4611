/*
 * Applies shared visual styling to QMUI layouts.
 */
package com.briviro.zeyt.utils;

import android.content.Context;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 通用外观设置
 */
public class MyGeneralSettings {

    /**
     * 圆角阴影卡片
     */
    public static void setShadow(Context context, QMUILinearLayout layout) {
        // Sets an 8dp corner radius and a 6dp shadow elevation at 0.25 alpha.
        layout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 8), QMUIDisplayHelper.dp2px(context, 6), 0.25f);
    }
}
