/*
 * Keeps one shared, lazily created instance with a start-time field, and offers a setup method
 * that converts the given activity's screen width from pixels to dp.
 */
package com.briviro.zeyt.ui.advert;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class InsertionAdvManager {

	private static InsertionAdvManager instance = null;

	private long startTime = 0L;

	public static InsertionAdvManager getInstance() {
		if (instance == null) {
			instance = new InsertionAdvManager();
		}
		return instance;
	}

	public void initTTSDKConfig(AppCompatActivity context) {
		//头条广告自适应宽高
		int width = QMUIDisplayHelper.px2dp(context, QMUIDisplayHelper.getScreenWidth(context));
	}
}
