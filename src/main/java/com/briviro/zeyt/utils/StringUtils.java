/*
 * Null-safe string checks and phone number masking.
 */
package com.briviro.zeyt.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或 ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、"" 或只有空白
     */
    public static boolean isBlank(String str) {
        // trim removes leading and trailing characters at or below the space character, so "  \t"
        // counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 隐藏手机号中间四位：138****8000；不足 11 位的原样返回
     */
    public static String hiddenPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7. "13812348000" becomes
        // "138****8000"; longer input keeps all of its tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
