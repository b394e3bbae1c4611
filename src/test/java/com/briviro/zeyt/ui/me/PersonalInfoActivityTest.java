/*
 * Exercises the personal profile screen against a SignedInBackend started fresh for each test. It
 * covers gender and region saved through the backend and shown after a reload, a failed save
 * leaving the old gender, nickname and remark saved from ChangeMyDataActivity, and an avatar
 * picked and uploaded. Each change is awaited until LoginManager's cached user or a screen's
 * finishing state reflects it, then checked on backend.user. change() links the profile and edit
 * screens by building the edit screen from the intent the profile row started.
 */
package com.briviro.zeyt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.QiNiuManager;
import com.briviro.zeyt.ui.business.SignedInBackend;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private SignedInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedInBackend().start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 性别与地区经后台保存，重新取用户信息后打开资料页仍显示；头像、昵称、备注打开各自的页面 */
    @Test
    public void genderAndRegionSavedAndShownAfterReopening() {
        // The controller is kept so this instance can be destroyed before the reopen check.
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        PersonalInfoActivity activity = controller.get();

        activity.findViewById(R.id.genderLayout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Picking female saves gender "2"; the await holds until the cached user shows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        SignedInBackend.await(() -> "2".equals(LoginManager.getInstance().getUserInfo().getGender()));
        assertEquals("2", backend.user.gender);

        activity.findViewById(R.id.regionLayout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker without changing it saves region id 610100.
        picker.findViewById(R.id.confirmButton).performClick();
        SignedInBackend.await(() -> "610100".equals(LoginManager.getInstance().getUserInfo().getRegionId()));
        assertEquals("610100", backend.user.regionId);

        activity.findViewById(R.id.userHeadLayout).performClick();
        assertEquals(SetAvatarActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.remarkLayout).performClick();
        // The remark row opens the edit screen with TYPE 6.
        assertEquals(6, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("TYPE", 0));
        // Refetches the user. The await compares references, so it waits until LoginManager holds
        // a new object, not merely equal fields.
        UserInfo cached = LoginManager.getInstance().getUserInfo();
        LoginManager.getInstance().getUserInfo(activity, 3, "");
        SignedInBackend.await(() -> LoginManager.getInstance().getUserInfo() != cached);
        controller.pause().stop().destroy();

        PersonalInfoActivity reopened = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // Gender "2" shows as 女, and the region id shows as province · city text.
        assertEquals("女", ((TextView) reopened.findViewById(R.id.gender)).getText().toString());
        assertEquals("陕西省 · 西安市", ((TextView) reopened.findViewById(R.id.region)).getText().toString());
    }

    /** 后台保存性别出错：提示错误，资料页仍显示原来的性别 */
    @Test
    public void failedGenderSaveShowsTheErrorAndTheSavedGender() {
        // Every PUT to api/user/updateInfo now answers 502 with a raw body, so the gender save
        // fails.
        backend.server.handle("PUT", "api/user/updateInfo", call -> new BackendServer.Raw(502, "Bad Gateway"));
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        activity.findViewById(R.id.genderLayout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        // Waits for any toast, which here is the error. The gender text stays at this user's
        // original empty value.
        SignedInBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("", ((TextView) activity.findViewById(R.id.gender)).getText().toString());
    }

    /** 昵称与备注在修改页保存到后台，回到资料页即显示；空昵称被拒绝 */
    @Test
    public void nickNameAndRemarkSavedAndShownOnReturn() {
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        // Paused right after setup, so the later resume() brings the screen back as if returning
        // from the edit screens.
        PersonalInfoActivity activity = controller.pause().get();
        // An empty nickname is refused with the username_hint toast, and the edit screen stays
        // open.
        ChangeMyDataActivity empty = change(activity, R.id.changeNickName, "");
        assertEquals(activity.getString(R.string.username_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        // The method reference is bound to the activity that change() returns, so each edit is
        // fully started and saved before the next one begins.
        SignedInBackend.await(change(activity, R.id.changeNickName, "小明")::isFinishing);
        SignedInBackend.await(change(activity, R.id.remarkLayout, "周末有空")::isFinishing);
        assertEquals("小明", backend.user.nickName);
        assertEquals("周末有空", backend.user.remark);

        controller.resume();
        // The nickname is shown in the account view.
        assertEquals("小明", ((TextView) activity.findViewById(R.id.account)).getText().toString());
        assertEquals("周末有空", ((TextView) activity.findViewById(R.id.remark)).getText().toString());
    }

    /** 头像：从相册选一张图片，上传到七牛替身，后台与本地用户的头像为其路径 */
    @Test
    public void pickedAvatarUploadedAndSetAsHead() throws Exception {
        // Sends uploads to the backend's qiniu/upload path.
        QiNiuManager.setUploadUrl(backend.api + "qiniu/upload");
        PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        profile.findViewById(R.id.userHeadLayout).performClick();
        SetAvatarActivity activity = Robolectric.buildActivity(SetAvatarActivity.class, Shadows.shadowOf(profile).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.chooseImage).performClick();
        // chooseImage starts the album picker for a result; its intent is needed to deliver that
        // result back.
        ShadowActivity.IntentForResult album = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // A temporary file with known bytes, so the upload can be matched exactly.
        File image = File.createTempFile("avatar", ".png");
        image.deleteOnExit();
        Files.write(image.toPath(), "avatar-bytes".getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.resultIntent(Collections.singletonList(new LocalMedia(image.getPath()))));
        SignedInBackend.await(activity::isFinishing);
        // The server's uploads map, keyed by the new head URL, holds the same bytes. This shows
        // the upload and the head update used the same path.
        assertEquals("avatar-bytes", backend.server.state.uploads.get(backend.user.headUrl));
        assertEquals(backend.user.headUrl, LoginManager.getInstance().getUserInfo().getHeadUrl());
    }

    /** 点资料页的一行打开修改页，填入 text 后保存 */
    private static ChangeMyDataActivity change(PersonalInfoActivity profile, int row, String text) {
        // Returns right after the save click without waiting, so the caller decides what to await.
        profile.findViewById(row).performClick();
        ChangeMyDataActivity activity = Robolectric.buildActivity(ChangeMyDataActivity.class, Shadows.shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.dataEdit)).setText(text);
        activity.findViewById(R.id.save).performClick();
        return activity;
    }
}
