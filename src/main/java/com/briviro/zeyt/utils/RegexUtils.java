/*
 * Checks password strength and http/https URL format with anchored regular expressions.
 */
package com.briviro.zeyt.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {

    /** 密码：6-20 位，同时包含字母和数字 */
    private static final String PASSWORD = "^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$";
    /** http/https 地址 */
    private static final String HTTP_URL = "^(http|https)://[^\\s]+$";

    public static boolean checkPassword(String password) {
        // The lookaheads require at least one digit and one letter, and only letters and digits
        // are allowed. "abc123" passes; "abcdef" and "abc_123" fail.
        return password != null && Pattern.matches(PASSWORD, password);
    }

    public static boolean isHttpUrl(String url) {
        // The input is trimmed first, so surrounding whitespace is allowed, but any whitespace
        // inside fails.
        return url != null && Pattern.matches(HTTP_URL, url.trim());
    }
}
