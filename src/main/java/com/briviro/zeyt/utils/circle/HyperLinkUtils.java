/*
 * Adds clickable links to chat text. Email, phone and URL detection are passed to the commons
 * HyperLinkUtils with the same arguments. Anchor tags are enabled here by giving the TextView a
 * link movement method.
 */
package com.briviro.zeyt.utils.circle;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * 文本超链接：邮箱、电话、网址交给公共模块的 HyperLinkUtils；html 的 a 标签可点击
 */
public class HyperLinkUtils {

    /**
     * Private constructor: the class is only a holder of static helpers.
     */
    private HyperLinkUtils() {
    }

    public static void checkEmail(TextView textView, SpannableString ss, String text) {
        com.briviro.commons.utils.circle.HyperLinkUtils.checkEmail(textView, ss, text);
    }

    public static void checkPhoneText(TextView textView, SpannableString ss, String text) {
        com.briviro.commons.utils.circle.HyperLinkUtils.checkPhoneText(textView, ss, text);
    }

    public static void checkUrlText(TextView textView, SpannableString ss, String text) {
        com.briviro.commons.utils.circle.HyperLinkUtils.checkUrlText(textView, ss, text);
    }

    /**
     * 文字中有 a 标签时（已按 html 设置到 textView），链接可点击打开
     */
    public static void checkALabelText(TextView textView, String text) {
        // Only a literal "<a " with a following space is detected, so "<a>" or "<A " are not.
        // LinkMovementMethod is what lets taps on the spans produced by HTML open their links.
        if (text != null && text.contains("<a ")) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
