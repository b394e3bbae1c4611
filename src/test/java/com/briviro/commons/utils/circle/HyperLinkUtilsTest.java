/*
 * Checks that HyperLinkUtils marks a URL, a mobile number and an e-mail address in chat text as
 * distinct ClickableSpan types on a TextView, and that HttpUtils.isURl accepts a link and rejects
 * plain text.
 */
package com.briviro.commons.utils.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.briviro.commons.utils.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HyperLinkUtilsTest {

    /** 聊天文本中的链接、电话、邮箱各成为可点击的一段 */
    @Test
    public void linksPhonesAndMailsBecomeSpans() {
        // One string holds all three kinds, so the three passes over the same SpannableString must
        // not wipe out each other's spans.
        String text = "看 www.example.com 或打 13812345678 或写信 a.b@mail.example";
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        SpannableString ss = new SpannableString(text);
        HyperLinkUtils.checkUrlText(view, ss, text);
        HyperLinkUtils.checkPhoneText(view, ss, text);
        HyperLinkUtils.checkEmail(view, ss, text);

        // The assertions read the view's text, so the spans must be applied to the text each check
        // sets on the view.
        Spanned shown = (Spanned) view.getText();
        assertEquals(HyperLinkUtils.ClickUrlSpan.class, spanAt(shown, text.indexOf("www")).getClass());
        assertEquals(HyperLinkUtils.ClickMobileSpan.class, spanAt(shown, text.indexOf("138")).getClass());
        assertEquals(HyperLinkUtils.ClickEmailSpan.class, spanAt(shown, text.indexOf("a.b@")).getClass());

        // With a longer domain, the e-mail span must reach the end of the string, so all of
        // "mail.example.com" is covered.
        String mail = "写信 a.b@mail.example.com";
        HyperLinkUtils.checkEmail(view, new SpannableString(mail), mail);
        Spanned mailShown = (Spanned) view.getText();
        assertEquals(mail.length(), mailShown.getSpanEnd(spanAt(mailShown, mail.indexOf("a.b@"))));

        assertTrue(HttpUtils.isURl("https://www.example.com/page?id=1"));
        assertFalse(HttpUtils.isURl("不是链接"));
    }

    private static ClickableSpan spanAt(Spanned text, int index) {
        // Asks for the spans over the single character at index and returns the last one found.
        // With no span there, the array is empty and the index lookup throws, which fails the
        // test.
        ClickableSpan[] spans = text.getSpans(index, index + 1, ClickableSpan.class);
        return spans[spans.length - 1];
    }
}
