/*
 * Tests NewsAdActivity, the carousel of news ads saved locally, and provides helpers that
 * AdverManagerTest reuses. Ads are either synced from the local backend through
 * AdverManager.getNewsAdver, which stores rows and files through AdverModelService, or built
 * directly as AdverModel objects pointing at temp PNG files. open starts the activity as the app
 * does, through NewsAdActivity.start on a host, and the tests then read the current page's pixel
 * colour, the countdown label and the intents the activity starts.
 */
package com.briviro.zeyt.ui.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.briviro.commons.db.model.AdverModel;
import com.briviro.commons.db.service.AdverModelService;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AdEndpoints;
import server.BackendServer;
import server.State;

/**
 * 最新消息轮播广告：从后台同步广告并下载文件，轮播页依次展示，倒计时（至少 3 秒）、跳过或点击进入主页面
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAdActivityTest {
    /**
     * Callback that ignores every result, for calls whose outcome is checked through stored data
     * instead.
     */
    static final OnSubscriber<Object> NO_CALLBACK = new OnSubscriber<Object>() {
        @Override
        public void onNext(Object o, int tag) {
        }

        @Override
        public void onError(Throwable e, int tag) {
        }

        @Override
        public void onCompleted(int tag) {
        }
    };

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        String base = "http://127.0.0.1:" + server.start(0) + "/";
        com.briviro.commons.utils.AppConfig.setApiUrl(base);
        com.briviro.commons.utils.AppConfig.setImagePrefixUrl(base);
        UserInfo user = new UserInfo();
        user.setId(10001L);
        user.setRegisStepCode(Dict.RegisStepCode.BIUO_REGISTER_SUCCESS.getType());
        AppConfig.setUser(user);
        // the database instance outlives a test: start each with an empty ad table
        AdverModelService.deleteAllData();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 后台有两条广告（红、蓝图片）：同步下载后依次展示，跳过进入主页面 */
    @Test
    public void twoAdsShownInTurnThenSkipToMain() {
        // Two ads at position 004, red and blue, so each page can be told apart by its first
        // pixel.
        ad(server, "a1", "004", Color.RED);
        ad(server, "a2", "004", Color.BLUE);
        AdverManager.getNewsAdver(NO_CALLBACK, 0);
        waitFor(() -> AdverModelService.getAllShowDatas().size() == 2);

        NewsAdActivity activity = open(AdverModelService.getAllShowDatas());
        ViewPager pager = activity.findViewById(R.id.pager);
        // The first ad is shown first; the second is reached with setCurrentItem without
        // animation.
        waitFor(() -> shownColor(pager) == Color.RED);
        pager.setCurrentItem(1, false);
        waitFor(() -> shownColor(pager) == Color.BLUE);

        // The countdown button also acts as skip: it must start MainActivity and finish the ad
        // screen.
        activity.findViewById(R.id.countDownButton).performClick();
        assertOpened(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** 广告时长 1 秒按 3 秒计：2.5 秒时仍在广告页，3 秒后进入主页面 */
    @Test
    public void countdownLastsAtLeastThreeSeconds() throws IOException {
        // Ad with a duration of one second, which the class comment says counts as three.
        NewsAdActivity activity = open(Collections.singletonList(localAd("a1", 1)));
        long shown = System.currentTimeMillis();
        // Runs the main looper for 2.5 seconds of real time; the screen must then still be open
        // and its button must read 2s.
        while (System.currentTimeMillis() < shown + 2500) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
        assertEquals("2s", ((TextView) activity.findViewById(R.id.countDownButton)).getText().toString());
        // Shortly afterwards the screen must finish and start MainActivity.
        waitFor(activity::isFinishing);
        assertOpened(activity, MainActivity.class);
    }

    /** 点击广告：进入主页面并打开广告页 */
    @Test
    public void tapOpensMainAndAdPage() throws IOException {
        NewsAdActivity activity = open(Collections.singletonList(localAd("a1", 5)));
        // Tapping the current image must start the ad page and then MainActivity, in that order,
        // since assertOpened takes started intents one at a time.
        currentImage(activity.findViewById(R.id.pager)).performClick();
        Intent page = assertOpened(activity, SysApplyActivity.class);
        assertOpened(activity, MainActivity.class);
        assertEquals("https://ads.example/a1", page.getStringExtra("webUrl"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Adds an ad to the backend through AdEndpoints with a photo path under upload/adver, a
     * one-colour PNG as file bytes, and a URL ending in the id that tests expect back as webUrl.
     */
    static void ad(BackendServer server, String id, String position, int color) {
        State.Ad ad = new State.Ad();
        ad.id = id;
        ad.position = position;
        ad.photo = "upload/adver/" + id + ".png";
        ad.file = png(color);
        ad.url = "https://ads.example/" + id;
        ad.profile = "广告" + id;
        ad.expiryDate = "2099-12-31 23:59:59";
        AdEndpoints.add(server, ad);
    }

    /**
     * Encodes a 2 by 2 bitmap filled with one colour as PNG, so any pixel, e.g. (0, 0), reads back
     * that colour.
     */
    static byte[] png(int color) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Writes a red PNG to a temp file and builds an AdverModel, not stored in the ad table, with
     * that path, the id's URL and seconds as its down time.
     */
    private static AdverModel localAd(String id, int seconds) throws IOException {
        File file = File.createTempFile("ad-" + id, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(Color.RED));
        }
        AdverModel model = new AdverModel();
        model.setId(id);
        model.setUrl("https://ads.example/" + id);
        model.setDownTime(seconds);
        model.setLocalPath(file.getPath());
        return model;
    }

    private static NewsAdActivity open(List<AdverModel> ads) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsAdActivity.start(host, ads);
        // Takes the intent NewsAdActivity.start issued, so the activity gets the same extras as in
        // the app.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        NewsAdActivity activity = Robolectric.buildActivity(NewsAdActivity.class, intent).setup().get();
        // One idle runs work posted during setup before the test looks at the pages.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** 当前页（左边与滚动位置对齐的一页）的图片 */
    private static ImageView currentImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager keeps neighbouring pages as children; the current one is the page whose
            // left edge equals the scroll offset, and null is returned when none lines up.
            if (page.getLeft() == pager.getScrollX()) {
                return (ImageView) ((ViewGroup) page).getChildAt(0);
            }
        }
        return null;
    }

    private static int shownColor(ViewPager pager) {
        Drawable drawable = currentImage(pager).getDrawable();
        // Gives 0 while the image has no bitmap yet, which never equals the red or blue the waits
        // look for.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
    }

    private static Intent assertOpened(AppCompatActivity activity, Class<?> screen) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Consumes the next started intent, so repeated calls check started screens in order.
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Unlike StandInScreens.waitFor this version does not sleep between idles and fails without a
     * message after 10 seconds.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
