package com.briviro.commons.utils.circle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.briviro.commons.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description 添加文本超链接工具类
 */
public class HyperLinkUtils {

    /**
     * 匹配url
     */
    public static final String URL_REG = "(?!((\\-|\\+)?\\d+(\\.\\d+)?))((((http|https|ftp|svn)://)|(www.))?)([a-zA-Z0-9]+[/.])+[-a-zA-Z0-9]+\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*";
    /**
     * 匹配mobile number
     */
    public static final String PHONE_NUMBER_REG = "\\d{3,4}-\\d{7,8}|\\d{5,14}|\\+\\d{5,14}";

    /**
     * 匹配mail
     */
    public static final String EMAIL_ADDRESS = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

    /**
     * Holds only static members and is not meant to be created.
     */
    private HyperLinkUtils() {
    }

    /**
     * Remove the underline of the spans already set on the TextView's text
     *
     * @param textView the view whose text is updated
     */
    public static void removeHyperLinkUnderline(TextView textView) {
        CharSequence text = textView.getText();
        // Only Spannable text can take a span; plain String text is left as it is.
        if (text instanceof Spannable) {
            ((Spannable) textView.getText()).setSpan(new NoUnderlineSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * No underline
     */
    public static class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides UnderlineSpan's drawing so the covered text shows no underline.
            ds.setUnderlineText(false);
        }
    }

    static class ClickUrlSpan extends ClickableSpan {

        private String mUrl;
        private Context mContext;
        private String TAG = ClickMobileSpan.class.getSimpleName();

        ClickUrlSpan(Context context, String url) {
            mUrl = url;
            mContext = context;
        }

        @Override
        public void onClick(View widget) {
            // An empty URL or a null context leaves the tap without effect.
            if (!TextUtils.isEmpty(mUrl) && mContext != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(mUrl);
                if (!mUrl.contains("://")) {
                    content_url = Uri.parse("http://"+mUrl);
                }
                intent.setDataAndType(content_url, "text/html");
                intent.addCategory("android.intent.category.BROWSABLE");
                // startActivity throws when no app handles the intent, so the error is logged and
                // the tap does nothing.
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    LogUtils.e("ClickUrlSpan onClick:"+e.toString());
                }
            }
        }
    }

    static class ClickEmailSpan extends ClickableSpan {

        private String mUrl;
        private Context mContext;
        private String TAG = ClickMobileSpan.class.getSimpleName();

        ClickEmailSpan(Context mContext, String mUrl) {
            this.mUrl = mUrl;
            this.mContext = mContext;
        }

        @Override
        public void onClick(View widget) {
            String[] recipients = new String[]{mUrl};
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            mContext.startActivity(Intent.createChooser(intent, ""));
        }
    }

    static class ClickMobileSpan extends ClickableSpan {

        private String mUrl;
        private Context mContext;
        private String TAG = ClickMobileSpan.class.getSimpleName();

        ClickMobileSpan(Context mContext, String mUrl) {
            this.mUrl = mUrl;
            this.mContext = mContext;
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * Check if it is "url" and set it Clickable
     *
     * @param context the view that receives the text
     * @param ss      the text to put the spans on
     * @param text    the plain text to search
     */
    public static void checkUrlText(final TextView context, SpannableString ss, String text) {

        Pattern pattern = Pattern.compile(URL_REG);
        Matcher matcher = pattern.matcher(text);
        int start = 0;
        while (matcher.find(start)) {
            // Searching resumes at the end of this match, so matches within one call never
            // overlap.
            start = matcher.end();
            final String url = matcher.group();
            // Offsets come from text but are set on ss, so ss must hold the same characters as
            // text, or spans land in the wrong place or setSpan throws for an end past ss's
            // length.
            ss.setSpan(new ClickUrlSpan(context.getContext(), url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Stops once a match reaches the end of the text, since nothing is left to search.
            if (start >= text.length()) {
                break;
            }
        }
        // Spans from earlier calls on the same ss are kept, so the three check methods can share
        // one SpannableString.
        context.setText(ss);
    }

    /**
     * Check if it is "mobile number" and set it Clickable
     *
     * @param context the view that receives the text
     * @param ss      the text to put the spans on
     * @param text    the plain text to search
     */
    public static void checkPhoneText(final TextView context, SpannableString ss, String text) {

        Pattern pattern = Pattern.compile(PHONE_NUMBER_REG);
        Matcher matcher = pattern.matcher(text);
        int start = 0;
        while (matcher.find(start)) {
            start = matcher.end();
            final String url = matcher.group();
            ss.setSpan(new ClickMobileSpan(context.getContext(), url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (start >= text.length()) {
                break;
            }
        }
        context.setText(ss);
    }

    /**
     * Check if it is "mail" set it Clickable
     *
     * @param context the view that receives the text
     * @param ss      the text to put the spans on
     * @param text    the plain text to search
     */
    public static void checkEmail(final TextView context, SpannableString ss, String text) {
        Pattern pattern = Pattern.compile(EMAIL_ADDRESS);
        Matcher matcher = pattern.matcher(text);
        int start = 0;
        while (matcher.find(start)) {
            start = matcher.end();
            final String url = matcher.group();
            ss.setSpan(new ClickEmailSpan(context.getContext(), url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (start >= text.length()) {
                break;
            }
        }
        context.setText(ss);
    }

}
