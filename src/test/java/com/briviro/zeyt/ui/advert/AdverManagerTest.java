/*
 * Exercises AdverManager against the local backend: ad settings, the frame dialog ad, the user's
 * ad choices and the news ad list with its file downloads. Each test arranges backend state
 * (settings, ads, user choices), triggers an AdverManager call, then waits on the main looper
 * until the result shows up in AppConfig, the ad table, a dialog or a started intent. setUp points
 * both the API and image URLs at the backend and signs in a backend user, so image downloads and
 * user-bound requests reach it as well.
 */
package com.briviro.zeyt.ui.advert;

import static com.briviro.zeyt.ui.advert.NewsAdActivityTest.NO_CALLBACK;
import static com.briviro.zeyt.ui.advert.NewsAdActivityTest.ad;
import static com.briviro.zeyt.ui.advert.NewsAdActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.briviro.commons.db.model.AdverModel;
import com.briviro.commons.db.service.AdverModelService;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.R;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.query.UserAdvertisingDTO;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.BackendServer;
import server.State;

/**
 * 广告管理：广告设置、首页弹框广告、用户广告选择、最新消息广告与后台同步
 */
@RunWith(RobolectricTestRunner.class)
public class AdverManagerTest {
    /**
     * Type string of frame ads, used both in backend settings and for getAdverServe lookups.
     */
    private static final String FRAME = Dict.AdvType.FRAME.getType();

    private BackendServer server;
    /**
     * Backend user whose session token is saved, so user-scoped data such as userAdvertising is
     * keyed by this id.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        String base = "http://127.0.0.1:" + server.start(0) + "/";
        com.briviro.commons.utils.AppConfig.setApiUrl(base);
        // Images are fetched from the same local backend.
        com.briviro.commons.utils.AppConfig.setImagePrefixUrl(base);
        user = server.state.addUser("13800000000", "secret");
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(user.id).accessToken);
        // the database instance outlives a test: start each with an empty ad table
        AdverModelService.deleteAllData();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 弹框广告由本地服务投放：显示后台的图片，点击打开广告页 */
    @Test
    public void dialogAdShowsImageAndTapOpensPage() {
        frameServedBy("2");
        // Ad d1 at position 005 with a red image; the dialog's image view must end up showing that
        // red pixel.
        ad(server, "d1", "005", Color.RED);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdverManager.mainDialogAdverQuery(host, NO_CALLBACK);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.articleImageView);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);

        // Confirming must start a screen with the ad's URL as webUrl on the host and close the
        // dialog.
        dialog.findViewById(R.id.confirmButton).performClick();
        assertEquals("https://ads.example/d1", Shadows.shadowOf(host).getNextStartedActivity().getStringExtra("webUrl"));
        assertFalse(dialog.isShowing());
    }

    /** 三方服务转给插屏广告（不弹框）；用户关闭弹框广告后不再投放 */
    @Test
    public void dialogAdNotForSdkServeOrWhenUserTurnsItOff() {
        // With serve 1 the frame slot is reported as CHUAN and no dialog appears.
        frameServedBy("1");
        assertEquals(AdverManager.AdverServe.CHUAN, AdverManager.getInstance().getAdverServe(FRAME));
        AdverManager.mainDialogAdverQuery(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), NO_CALLBACK);
        assertNull(ShadowDialog.getLatestDialog());

        frameServedBy("2");
        // The backend reports frameAdvert off for this user; once these choices are stored,
        // getAdverServe must return NULL although the setting still says serve 2.
        server.state.userAdvertising.put(user.id, Collections.singletonMap("frameAdvert", false));
        AdverManager.getUseradvertising();
        waitFor(() -> AppConfig.getShowAdver() != null);
        assertEquals(AdverManager.AdverServe.NULL, AdverManager.getInstance().getAdverServe(FRAME));
    }

    /** 提交用户广告选择（回调收到结果），之后查询到并保存 */
    @Test
    public void submittedUserAdvertisingIsStored() {
        // Counts onNext calls; the wait below requires exactly one answer.
        AtomicInteger answers = new AtomicInteger();
        // An empty UserAdvertisingDTO is submitted; the query afterwards must still report
        // frameAdvert as true.
        AdverManager.submitUseradvertising(new OnSubscriber<Object>() {
            @Override
            public void onNext(Object o, int tag) {
                answers.incrementAndGet();
            }

            @Override
            public void onError(Throwable e, int tag) {
            }

            @Override
            public void onCompleted(int tag) {
            }
        }, new UserAdvertisingDTO());
        waitFor(() -> answers.get() == 1);
        AdverManager.getUseradvertising();
        waitFor(() -> AppConfig.getShowAdver() != null);
        assertTrue(AppConfig.getShowAdver().isFrameAdvert());
    }

    /** 本地 {a1,a2}、后台 {a2,a3}：删除 a1，加入并下载 a3 */
    @Test
    public void newsAdsFollowBackendList() throws Exception {
        ad(server, "a1", "004", Color.RED);
        ad(server, "a2", "004", Color.GREEN);
        AdverManager.getNewsAdver(NO_CALLBACK, 0);
        waitFor(() -> AdverModelService.getAllShowDatas().size() == 2);
        // Removes the first backend ad, a1, so the backend now lists a2 and then a3.
        server.state.ads.remove(0);
        ad(server, "a3", "004", Color.BLUE);
        AdverManager.getNewsAdver(NO_CALLBACK, 0);
        // Local rows must become exactly a2 and a3 in that order: a1's row is deleted and a3's is
        // added.
        waitFor(() -> ids(AdverModelService.getAllShowDatas()).equals(List.of("a2", "a3")));
        for (AdverModel model : AdverModelService.getAllDatas()) {
            // After the removal, backend index 0 is a2 and index 1 is a3; each local file must
            // equal that ad's bytes.
            byte[] file = server.state.ads.get(model.getId().equals("a2") ? 0 : 1).file;
            assertArrayEquals(file, Files.readAllBytes(new File(model.getLocalPath()).toPath()));
        }
    }

    /** 弹框广告（类型 2）开启，由 serve 投放；经后台的广告设置保存到本地 */
    private void frameServedBy(String serve) {
        // Leaves exactly one setting: frame ads, open, served by serve.
        server.state.adSettings.clear();
        State.AdSetting setting = new State.AdSetting();
        setting.advertType = FRAME;
        setting.open = true;
        setting.advertServer = serve;
        server.state.adSettings.add(setting);
        // Clearing the local copy first makes the wait below detect the newly fetched settings
        // rather than an older saved value.
        AppConfig.setSysAdverSet(null);
        AdverManager.findSysAdvert();
        waitFor(() -> AppConfig.getSysAdverSet() != null);
    }

    /**
     * Keeps ids in list order, so the comparison also checks ordering.
     */
    private static List<String> ids(List<AdverModel> models) {
        List<String> ids = new ArrayList<>();
        for (AdverModel model : models) {
            ids.add(model.getId());
        }
        return ids;
    }
}
