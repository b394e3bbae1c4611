/*
 * Checks the group-chat chooser for a user who belongs to a team. A team is stored and selected
 * locally. startGroup then shows a dialog, and clicking its teamsView starts CreatGroupActivity
 * with the selected team's id.
 */
package com.briviro.zeyt.ui.business;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.briviro.commons.db.model.TeamModel;
import com.briviro.commons.db.service.TeamModelService;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.contact.CreatGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartGroupChatManagerTest {

    /** 团队成员可选好友群或团队群；选团队群以当前团队创建 */
    @Test
    public void teamMemberChoosesTeamGroup() {
        UserInfo user = new UserInfo();
        user.setId(10001L);
        // The user is given company status "1", which the test relies on to get the team option in
        // the dialog.
        user.setCompanyStatus("1");
        LoginManager.getInstance().onlySetUserInfo(user);
        TeamModel team = new TeamModel();
        team.setId(77L);
        team.setName("团队");
        TeamModelService.insert(team);
        // Makes team 77 the current one; the COMPANYID extra is expected to equal this id.
        TeamModelService.changeSelete(77L);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartGroupChatManager.startGroup(activity);
        // Lets anything startGroup posted run before the latest dialog is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.teamsView).performClick();
        Intent create = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatGroupActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(77L, create.getLongExtra("COMPANYID", 0));
    }
}
