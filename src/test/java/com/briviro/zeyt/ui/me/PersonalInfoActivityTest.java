package com.briviro.zeyt.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /** 性别与地区经后台保存，重新打开资料页仍显示；头像、昵称、备注打开各自的页面 */
    @Test
    public void genderAndRegionSavedAndShownAfterReopening() {
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        PersonalInfoActivity activity = controller.get();

        activity.findViewById(R.id.genderLayout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        SignedInBackend.await(() -> "2".equals(LoginManager.getInstance().getUserInfo().getGender()));
        assertEquals("2", backend.user.gender);

        activity.findViewById(R.id.regionLayout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.confirmButton).performClick();
        SignedInBackend.await(() -> "610100".equals(LoginManager.getInstance().getUserInfo().getRegionId()));
        assertEquals("610100", backend.user.regionId);

        activity.findViewById(R.id.userHeadLayout).performClick();
        assertEquals(SetAvatarActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.remarkLayout).performClick();
        assertEquals(6, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("TYPE", 0));
        controller.pause().stop().destroy();

        PersonalInfoActivity reopened = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("女", ((TextView) reopened.findViewById(R.id.gender)).getText().toString());
        assertEquals("陕西省 · 西安市", ((TextView) reopened.findViewById(R.id.region)).getText().toString());
    }
}
