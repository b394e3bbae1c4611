/*
 * Network helpers: URL detection in free text by regular expression, and a connectivity check that
 * asks ConnectivityManager about the mobile and Wi-Fi networks.
 */
package com.briviro.commons.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网络工具类
 *
 */
public class HttpUtils {

	/**
	 * 是否是url
	 * @param urlText
	 * @return 是否是一个url
     */
	public static boolean isURl(String urlText) {
		// The text is first reduced to the concatenation of every URL found in it, so text with no
		// URL becomes the empty string and fails the match.
		urlText = getCompleteURl(urlText);
		// matches() requires the whole reduced string to fit; the final character class rejects an
		// ending in the U+4E00 to U+9FA5 range.
		Pattern pattern = Pattern.compile("^(http|ftp|https)://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4e00-\u9fa5]");
		return pattern.matcher(urlText).matches();
	}

	/**
	 * 从一段文本中获取一个完整的url
	 * @param urlText
	 * @return
   */
	public static String getCompleteURl( String urlText )
	{
		Pattern pattern = Pattern.compile("(http|ftp|https)://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4e00-\u9fa5]");
		Matcher matcher = pattern.matcher(urlText);
		StringBuffer strBuffer = new StringBuffer();
		while ( matcher.find() )
		{
			strBuffer.append(matcher.group() + "");
		}
		return strBuffer.toString();
	}


	/**
	 * 网络是否可用
	 * @param mContext
	 * @return
	 */
	public static boolean isGprsOrWifiConnected(Context mContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A network type the device lacks yields null info and counts as disconnected.
		boolean isGprs = gprs != null && gprs.isConnected();
		boolean isWifi = wifi != null && wifi.isConnected();
		return isGprs || isWifi;
	}

}
