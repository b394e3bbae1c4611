/*
 * Puts HTML-formatted text into a TextView, either keeping or collapsing line breaks.
 */
package com.briviro.zeyt.utils;

import android.text.Html;
import android.widget.TextView;

/**
 * 文本显示
 */
public class OtherUtils {

    /**
     * 按 html 显示，换行保留
     */
    public static void myHtmlForm(TextView textView, String text) {
        // HTML treats a raw newline as whitespace, so each one becomes <br> to keep the lines.
        // Null text shows as empty.
        textView.setText(Html.fromHtml(text == null ? "" : text.replace("\n", "<br>")));
    }

    /**
     * 按 html 显示在一行（换行按空白）
     */
    public static void myHtmlFormNoLine(TextView textView, String text) {
        // Newlines are left as they are, so HTML rendering turns them into spaces.
        textView.setText(Html.fromHtml(text == null ? "" : text));
    }
}
