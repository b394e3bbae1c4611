package com.briviro.zeyt.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.briviro.jsbridge.JWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ApplyWebViewTest {

    /**
     * The page calls getNetworkType through the bridge entry with a callback; ApplyFuncInterface
     * answers through its completion handler, which calls the page's callback with the result.
     */
    @Test
    public void pageCallIsAnsweredThroughItsCallback() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApplyWebView webView = new ApplyWebView(activity);
        ShadowWebView shadow = shadowOf(webView);
        JWebView.BridgeEntry entry = (JWebView.BridgeEntry) shadow.getJavascriptInterface(JWebView.BRIDGE_NAME);

        String ret = entry.call("getNetworkType", "{\"data\":{},\"callback\":\"cb7\"}");

        assertEquals(0, new JSONObject(ret).getInt("code"));
        String script = shadow.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("window[\"cb7\"]"));
        assertTrue(script, script.contains("f.apply(null,[{\"networkType\":"));
        assertEquals(-1, new JSONObject(entry.call("other.noSuchMethod", "{}")).getInt("code"));
    }
}
