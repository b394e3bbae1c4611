/*
 * Checks that an avatar is fetched from the configured image prefix. setUp starts a local
 * BackendServer that records each requested path and points the prefix at it. The test loads
 * head/u1.png into a view and waits until the server has recorded the request.
 */
package com.briviro.zeyt.utils.glide;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.briviro.commons.utils.AppConfig;
import com.briviro.zeyt.ui.business.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GlideUtilsTest {

    private final BackendServer images = new BackendServer();
    /**
     * The handler adds paths from the server's side while the test polls them, so the list is a
     * copy-on-write list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        images.handle("GET", "files/head/u1.png", call -> {
            requested.add(call.path);
            return null;
        });
        // start(0) returns the port the server listens on. Because the prefix ends in /files/, the
        // relative path head/u1.png is requested as files/head/u1.png, the path registered above.
        AppConfig.setImagePrefixUrl("http://127.0.0.1:" + images.start(0) + "/files/");
    }

    @After
    public void tearDown() {
        images.stop();
    }

    /** 头像按图片服务器前缀加载 */
    @Test
    public void loadsFromImagePrefixUrl() {
        // The ImageView is put into the content of an activity that has gone through setup before
        // the load starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        GlideUtils.displayImageHeader("head/u1.png", view);
        // Waits until the handler has recorded at least one request before the path is checked.
        SignedInBackend.await(() -> !requested.isEmpty());
        assertTrue(requested.contains("files/head/u1.png"));
    }
}
