/*
 * Tests the secret-chat list that `MsgChooseFragment` shows when HOME_MSG_TYPE is 1. The first
 * test walks the gates in order: the unpaid dialog, the key download, password creation, unpaid
 * sessions that stay shut, renewing into an order and a payment page, and finally a paid session
 * that opens. The grade-three tests build a `SecretMsgView` by hand with a key, the open flag and
 * a fresh time interval. One of them drives the relock timer through an RxJava `TestScheduler`
 * installed as the computation scheduler. The helpers poll with `await` for dialogs, rows and
 * started activities, since these appear after background work.
 */
package com.briviro.zeyt.ui.msg.msgview;

import static com.quatano.sdk.ImRelayChatTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.ui.msg.CommonDialog;
import com.briviro.zeyt.ui.msg.MsgChooseFragment;
import com.briviro.zeyt.ui.msg.SignedInUser;
import com.briviro.zeyt.ui.msg.secret.SecretChatActivity;
import com.briviro.zeyt.entity.Grad;
import com.briviro.zeyt.entity.SecretRsaKey;
import com.briviro.zeyt.ui.msg.secret.ChooseSecretActivity;
import com.briviro.zeyt.ui.msg.secret.DynamicCodeActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.MD5Utils;
import com.quatano.sdk.ImRelayChatTest.Raw;
import com.quatano.sdk.db.business.SecretLatestService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * 密聊页（首页消息类型为密聊时 MsgChooseFragment 中的 SecretMsgView）
 */
@RunWith(RobolectricTestRunner.class)
public class SecretMsgViewTest {
    private static final long BOB = 2001;
    private final SignedInUser me = new SignedInUser();
    private MsgChooseFragment page;

    @Before
    public void setUp() throws Exception {
        me.start();
        // `commit()` writes synchronously, and it happens before the page is hosted so the page is
        // built in secret mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("ZEYT_CONFIG", Context.MODE_PRIVATE)
                .edit().putInt("HOME_MSG_TYPE", 1).commit();
        page = SignedInUser.hostMsgPage();
    }

    @After
    public void tearDown() throws Exception {
        me.stop();
    }

    @Test
    public void keyThenPasswordThenPaidCheckGatesTheSession() throws Exception {
        // the paid module check answers unpaid at once
        closeDialog(arrearsDialog());
        // Once the dialog is closed, the key-download view is showing.
        assertEquals(View.VISIBLE, view(R.id.secretKeyDView).getVisibility());
        // Downloading the key leads to password entry, while the message layout stays hidden.
        view(R.id.startDownloading).performClick();
        await(() -> view(R.id.inputPassLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.msgLayout).getVisibility());

        // no password yet: confirm creating it with the one typed
        ((EditText) ((ViewGroup) view(R.id.pwdView)).getChildAt(1)).setText("246810");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        await(() -> view(R.id.msgLayout).getVisibility() == View.VISIBLE);
        // The backend keeps only the `MD5Utils` hash of my id and "246810", filed under "<my
        // id>/5".
        assertEquals(MD5Utils.encryptSecretInfo(String.valueOf(me.id), "246810"), me.backend.state.secretPasswords.get(me.id + "/5"));
        assertTrue(view(R.id.mLayout).getBackground() instanceof BitmapDrawable);

        Raw bob = me.other(BOB, "Bob");
        // With st 5, `SignedInUser.text` sends on command 52. The two texts give an unread badge
        // of "2".
        me.text(bob, BOB, "secret", 5);
        me.text(bob, BOB, "again", 5);
        await(() -> "2".contentEquals(rowText(R.id.msgTips)));
        assertEquals("Bob", rowText(R.id.msgTitle));

        // unpaid: the session stays shut; renewing makes an order and opens the payment page
        row().findViewById(R.id.contentLayout).performClick();
        CommonDialog arrears = arrearsDialog();
        image(arrears, 0).performClick();
        // The first renew press creates exactly one order before the payment page starts.
        await(() -> me.backend.state.orders.size() == 1);
        Intent pay = awaitStarted();
        assertEquals(SysApplyActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("webUrl").contains("pay?modelType=1"));
        // A second renew press, with the order already made, ends in the "支付状态:未支付" toast.
        image(arrears, 0).performClick();
        await(() -> "支付状态:未支付".equals(ShadowToast.getTextOfLatestToast()));
        closeDialog(arrearsDialog());

        // paid (set by the test: no billing here): the status is refreshed, then the session opens
        me.backend.state.paidModules.put(me.id + "/1", System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);
        row().findViewById(R.id.contentLayout).performClick();
        // The first tap only refreshes the paid status, stored as SecretTime; the second tap opens
        // the chat.
        await(() -> AppConfig.getLongConfig("SecretTime", 0) > 0);
        row().findViewById(R.id.contentLayout).performClick();
        Intent chat = awaitStarted();
        assertEquals(SecretChatActivity.class.getName(), chat.getComponent().getClassName());
        bob.close();
    }

    /** Grade three (built by a host as MsgChooseFragment builds grade one), password still valid. */
    @Test
    public void gradeThreeListDeletesAddsAndLocksAgainAfterTheSetMinutes() throws Exception {
        TestScheduler minutes = new TestScheduler();
        // Every computation-scheduler timer now runs on `minutes`, so minutes pass only when the
        // test advances it. The finally block resets the plugins for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> minutes);
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("ZEYT_CONFIG", Context.MODE_PRIVATE)
                    .edit().putInt("GRAD_REFRESH_TIME", 2).commit();
            SecretMsgView grade3 = openGradeThree();
            Raw bob = me.other(BOB, "Bob");
            // With st 7, the message is a grade-three secret that lands in this view's list.
            me.text(bob, BOB, "top secret", 7);
            await(() -> grade3.findViewById(R.id.listView).getVisibility() == View.VISIBLE && ((RecyclerView) grade3.findViewById(R.id.listView)).getChildCount() == 1);

            ((RecyclerView) grade3.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.deleteText).performClick();
            await(() -> grade3.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
            assertTrue(SecretLatestService.getAllMessageBySType(Grad.GradType.THREE.getType()).isEmpty());
            grade3.findViewById(R.id.addSecret).performClick();
            Intent add = awaitStarted();
            assertEquals(ChooseSecretActivity.class.getName(), add.getComponent().getClassName());
            assertEquals(Grad.GradType.THREE.getType(), add.getByteExtra("ST", (byte) 0));

            minutes.advanceTimeBy(1, TimeUnit.MINUTES);
            // The sleep and the empty await give any work queued by the one-minute tick a chance
            // to run, before the test checks that nothing was started yet.
            Thread.sleep(200);
            await(() -> true);
            assertEquals(null, shadowOf(page.getActivity()).getNextStartedActivity());
            minutes.advanceTimeBy(1, TimeUnit.MINUTES);
            // The second minute completes the 2-minute period, and the view locks by starting
            // `DynamicCodeActivity`.
            assertEquals(DynamicCodeActivity.class.getName(), awaitStarted().getComponent().getClassName());
            // The view was added by hand, so the test calls `onDestroy` itself.
            grade3.onDestroy();
            bob.close();
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** 列表开着时三个新发送者的密聊：各一行，预览为加密提示 */
    @Test
    public void secretsFromThreeNewSendersEachGetAnEncryptedRow() throws Exception {
        SecretMsgView grade3 = openGradeThree();
        RecyclerView list = grade3.findViewById(R.id.listView);
        for (int n = 1; n <= 3; n++) {
            // The senders use ids 2002 to 2004, and each is closed once its row is shown.
            Raw other = me.other(BOB + n, "U" + n);
            me.text(other, BOB + n, "top secret", 7);
            // An effectively final copy of n, so the lambda can read it.
            int rows = n;
            await(() -> list.getChildCount() == rows);
            other.close();
        }
        String encrypted = page.getString(R.string.message_encrypted);
        for (int i = 0; i < 3; i++) {
            // Each row previews the `message_encrypted` text, not the message body.
            assertEquals(encrypted, ((TextView) list.getChildAt(i).findViewById(R.id.msgContent)).getText().toString());
        }
        grade3.onDestroy();
    }

    /** Grade three with a key and a password still valid, in the page's container. */
    private SecretMsgView openGradeThree() {
        // An empty key, the open flag and a time interval of now make the view treat the key and
        // the password as still valid.
        AppConfig.setMySecretRsakey(new SecretRsaKey());
        AppConfig.setIsOpenSecret(true);
        AppConfig.setTimeInterval(String.valueOf(System.currentTimeMillis()));
        SecretMsgView grade3 = new SecretMsgView(page.getActivity(), new Grad(Grad.GradType.THREE.getType()), page, null);
        ViewGroup container = page.getView().findViewById(R.id.msgContainer);
        // The page's own content is removed, so the grade-three view is the container's only
        // child.
        container.removeAllViews();
        container.addView(grade3);
        return grade3;
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    private View row() {
        return ((RecyclerView) view(R.id.listView)).getChildAt(0);
    }

    private CharSequence rowText(int id) {
        View row = row();
        // A missing row reads as empty, so polling before the list fills does not throw.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText();
    }

    private CommonDialog arrearsDialog() throws InterruptedException {
        // Waits until the newest dialog is a showing `CommonDialog`.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog's pictures: 0 renew (positive), 1 close (negative). */
    private static View image(Dialog dialog, int i) {
        // The dialog's layout is child 0 of its content, and the pictures are children of that
        // layout.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(i);
    }

    private static void closeDialog(Dialog dialog) throws InterruptedException {
        image(dialog, 1).performClick();
        await(() -> !dialog.isShowing());
    }

    private Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // `getNextStartedActivity` removes the intent it returns, so the first non-null one is
        // kept in the array for the caller.
        await(() -> (next[0] = shadowOf(page.getActivity()).getNextStartedActivity()) != null);
        return next[0];
    }
}
