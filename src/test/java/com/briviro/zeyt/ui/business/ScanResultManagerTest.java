/*
 * Feeds ScanResultManager two scan results, each built as an intent with result_type 1 and the
 * scanned text in result_string. A URL should open SysApplyActivity with that URL. Plain text
 * should start nothing and show the code_error toast.
 */
package com.briviro.zeyt.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanResultManagerTest {

    /** 扫码结果：网址在应用内打开，其他文字提示二维码有误（用户、群与团队码见 ScanQRCodeActivityTest） */
    @Test
    public void linkOpensPageOtherTextIsRefused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanResultManager.getInstance().scanResultDeal(host, scanned("https://example.org/activity?id=7"));
        Intent page = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SysApplyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/activity?id=7", page.getStringExtra("webUrl"));

        ScanResultManager.getInstance().scanResultDeal(host, scanned("hello"));
        // Null here means no activity was started for the plain text.
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.code_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the extras the scan handler reads; result_type is 1 in both cases, and only the text
     * differs.
     */
    private static Intent scanned(String text) {
        return new Intent().putExtra("result_type", 1).putExtra("result_string", text);
    }
}
