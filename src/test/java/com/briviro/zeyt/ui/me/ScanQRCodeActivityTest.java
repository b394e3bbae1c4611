/*
 * Drives the QR scan screen end to end under Robolectric, with a signed-in backend and the camera
 * permission granted before each test. The screen never sees a camera frame: each code is rendered
 * by ZXing into a temporary PNG and handed to the screen through its album button. `scan` chains
 * the steps in order. A host starts the screen for a result, the screen finishes with a result
 * intent, and `ScanResultManager` turns that intent into the page it starts. The second test
 * checks the other exit, where a screen opened with from=apply posts the decoded text as a sticky
 * `ApplyScanCodeEvent`.
 */
package com.briviro.zeyt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.GroupItem;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.event.ApplyScanCodeEvent;
import com.briviro.zeyt.ui.business.ScanResultManager;
import com.briviro.zeyt.ui.business.SignedInBackend;
import com.briviro.zeyt.ui.contact.GroupInfoActivity;
import com.briviro.zeyt.ui.contact.OtherPersonInfoActivity;
import com.briviro.zeyt.ui.enterprise.EnterpriseBuildActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import server.State;

@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {

    /**
     * A new instance is built and started before each test. The first test seeds its server state
     * with the users, groups and companies that the scanned codes point to.
     */
    private SignedInBackend backend;

    @Before
    public void setUp() throws Exception {
        // `start()` returns the same backend, so building and starting fit on one line.
        backend = new SignedInBackend().start();
        // The permission is granted on the application shadow before any scan screen is built, so
        // every screen built later already holds it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Stopping after each test means the next test's new backend never runs beside this one.
        backend.stop();
    }

    /** 从相册选一张用户、群或团队二维码：解码结果交回调用者，按结果打开该用户、群或团队的页面 */
    @Test
    public void albumQrCodesOpenUserGroupAndCompanyPages() throws Exception {
        // The codes below take the form "type&id[&invite]": 1 is a user, 2 a group and 3 a
        // company, as the assertions on the started pages show.
        State state = backend.server.state;
        State.User other = state.addUser("13900000000", "123456");
        State.Group group = new State.Group();
        group.id = "g1";
        group.name = "同事群";
        state.groups.put(group.id, group);
        State.Company company = new State.Company();
        company.id = 77;
        state.companies.put(company.id, company);
        // The same host serves all five scans. It starts the scan screen and receives the page
        // `ScanResultManager` opens; `scan` clears its started-activity queue each time.
        PrivacyActivity host = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

        // The code holds only the user id, and the page must carry a `UserInfo` with that id under
        // ENTITY_DATA.
        Intent page = scan(host, "1&" + other.id);
        assertEquals(OtherPersonInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(other.id, (long) ((UserInfo) page.getSerializableExtra("ENTITY_DATA")).getId());
        // The group name "同事群" is not in the code "2&g1", so the `GroupItem` in the extra can only
        // have been filled from the seeded group.
        page = scan(host, "2&g1");
        assertEquals(GroupInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("同事群", ((GroupItem) page.getSerializableExtra("ENTITY_DATA")).getName());
        // The third field of a company code reaches `EnterpriseBuildActivity` as the INVITE_CODE
        // string extra.
        page = scan(host, "3&77&invite-1");
        assertEquals(EnterpriseBuildActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(77L, (long) ((Enterprise) page.getSerializableExtra("ENTERPRISE")).getId());
        assertEquals("invite-1", page.getStringExtra("INVITE_CODE"));
        // With only two fields, the company page still opens but carries no INVITE_CODE extra.
        assertNull(scan(host, "3&77").getStringExtra("INVITE_CODE"));
    }

    /** 网页的 JS 桥打开时（from=apply），结果以粘性事件交给页面 */
    @Test
    public void openedFromBridgePostsCodeToPage() throws Exception {
        // No host or request code is involved here; the intent alone carries from=apply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("from", "apply");
        ScanQRCodeActivity activity = pickAlbumImage(intent, qrImage("https://example.org/pay"));
        // The screen finishing marks the album image as decoded and the result as handed on.
        SignedInBackend.await(activity::isFinishing);
        // `removeStickyEvent` both returns and removes the event, so the sticky result does not
        // linger on the default bus for later tests.
        assertEquals("https://example.org/pay", EventBus.getDefault().removeStickyEvent(ApplyScanCodeEvent.class).getResult());
    }

    /** host 打开扫码页，从相册选 code 的二维码，扫码结果交给 ScanResultManager；返回它打开的页面 */
    private static Intent scan(PrivacyActivity host, String code) throws Exception {
        // The start must use request code 102; the assertion on the next line fails otherwise.
        ScanQRCodeActivity.startForResult(host);
        ShadowActivity.IntentForResult scan = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(102, scan.requestCode);
        ScanQRCodeActivity activity = pickAlbumImage(scan.intent, qrImage(code));
        SignedInBackend.await(activity::isFinishing);
        // `result_type` defaults to 0 when absent, so the assertion fails unless the screen sets
        // it to 1.
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(1, result.getIntExtra("result_type", 0));

        // Clearing the queue means the intent read next is the one `ScanResultManager` starts, not
        // the scan screen or a page from an earlier scan in the same test.
        Shadows.shadowOf(host).clearNextStartedActivities();
        ScanResultManager.getInstance().scanResultDeal(host, result);
        // The page may be started only after work that outlives `scanResultDeal`, so the queue is
        // polled until something appears.
        SignedInBackend.await(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** 打开扫码页，点右上角“相册”，相册选择器交回 image */
    private static ScanQRCodeActivity pickAlbumImage(Intent intent, File image) {
        // `setup()` runs the full create-start-resume sequence, so the top bar exists before its
        // album item is clicked.
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        // The album item is found by its visible text inside the top bar, using the helper from
        // `AccountSecurityActivityTest`.
        AccountSecurityActivityTest.withText(activity.findViewById(R.id.topBar), activity.getString(R.string.album)).performClick();
        // The click must have started the album picker for a result; its intent is replayed with
        // `RESULT_OK` and a `PictureSelector` result holding one `LocalMedia` at the PNG's path.
        ShadowActivity.IntentForResult album = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.resultIntent(Collections.singletonList(new LocalMedia(image.getPath()))));
        return activity;
    }

    /**
     * Renders `text` as a 300x300 QR code, where a set `BitMatrix` cell becomes a black pixel and
     * any other cell white, and writes it to a temporary PNG.
     */
    private static File qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file is deleted when the JVM exits, so repeated runs do not pile up images.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}
