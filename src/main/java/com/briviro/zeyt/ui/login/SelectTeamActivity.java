/*
 * Lets a user choose how to continue after login: use the app alone, join a team, create a team,
 * or open team invitations. start() passes SHOW_PERSON, which initView reads to pick the layout;
 * the non-personal mode also asks the server whether the user is a company admin. Server answers
 * come back through onNext, keyed by RequestTag. EventBus events close the screen once a company
 * is created or a team application succeeds, or refresh the invitation badge.
 */
package com.briviro.zeyt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briviro.commons.constans.ComDict;
import com.briviro.commons.db.service.SysRedDotService;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.ActivitySelectTeamBinding;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.enterprise.CreateCompany;
import com.briviro.zeyt.event.ApplyTeamSuccessEvent;
import com.briviro.zeyt.event.SysRedDotEvent;
import com.briviro.zeyt.ui.business.GuideRegistManager;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.enterprise.EnterpriseAddActivity;
import com.briviro.zeyt.ui.team.CreatTeamActivity;
import com.briviro.zeyt.ui.team.InvitedTeamActivity;
import com.briviro.zeyt.utils.ResFileManage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:登录选择团队界面
 */
public class SelectTeamActivity extends BaseActivity {
    private ActivitySelectTeamBinding binding;
    /**
     * Defaults to true, matching the default used when the extra is missing.
     */
    private boolean showPerson = true;

    /**
     * With showPerson true, the personal-use entry and create-team entry are shown. With false,
     * the invited-team entry is shown and create-team stays hidden until IS_COM_ADMIN answers.
     */
    public static void start(Context context, boolean showPerson) {
        Intent intent = new Intent(context, SelectTeamActivity.class);
        intent.putExtra("SHOW_PERSON", showPerson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_team);
        initView();
        initListener();
    }

    private void initView() {
        // A missing extra is treated as personal mode.
        showPerson = getIntent().getBooleanExtra("SHOW_PERSON", true);
        if (showPerson) {
            initTopBarTitle(binding.topBar, R.string.welcome_to_biuo, "biuo.welcome.to.biuo");
            // Marks the guided-registration flow in GuideRegistManager; only personal mode sets
            // it.
            GuideRegistManager.getInstance().setIsGuideRegist(true);
            binding.ownUseLayout.setVisibility(View.VISIBLE);
            binding.invitedTeamLayout.setVisibility(View.GONE);
            ResFileManage.setTextText("biuo.own.use", binding.ownUse);
            ResFileManage.setTextText("biuo.own.use.hint", binding.ownUseHint);
            ResFileManage.setImageRes("biuo.own.use.src", binding.ownUseSrc);
        } else {
            initTopBarTitle(binding.topBar, R.string.add_more_team, "biuo.add.more.team");
            binding.ownUseLayout.setVisibility(View.GONE);
            binding.invitedTeamLayout.setVisibility(View.VISIBLE);
            binding.createTeamLayout.setVisibility(View.GONE);
            // IS_COM_ADMIN is handled in onNext(). There, create-team is shown only when the
            // result string is empty.
            LoginManager.isComAdmin(this, RequestTag.IS_COM_ADMIN);
        }
        // These labels and images are loaded in both modes, including for rows that are hidden.
        ResFileManage.setTextText("biu.add.more.team.top", binding.addMoreTeamTopView);
        ResFileManage.setTextText("biuo.add.team", binding.addTeam);
        ResFileManage.setTextText("biuo.add.team.hint", binding.addTeamHint);
        ResFileManage.setTextText("biuo.creat.team", binding.creatTeam);
        ResFileManage.setTextText("biuo.creat.team.hint", binding.creatTeamHint);
        ResFileManage.setImageRes("biuo.add.team.src", binding.addTeamSrc);
        ResFileManage.setImageRes("biuo.create.team.src", binding.createTeamSrc);
    }

    private void initListener() {
        binding.addTeamLayout.setOnClickListener(v -> {
            EnterpriseAddActivity.start(SelectTeamActivity.this);
        });

        binding.createTeamLayout.setOnClickListener(v -> {
            CreatTeamActivity.start(SelectTeamActivity.this);
        });
        binding.ownUseLayout.setOnClickListener(v -> {
            // Shows the progress dialog; each response path (onNext, onError, onCompleted)
            // dismisses it.
            show();
            // SET_REGIS_STEP is handled in onNext().
            LoginManager.setRegisStep(this, RequestTag.SET_REGIS_STEP, Dict.RegisStepCode.BIUO_REGISTER_SUCCESS.getType());
        });
        binding.invitedTeamLayout.setOnClickListener(v -> {
            InvitedTeamActivity.start(SelectTeamActivity.this);
        });
        // Sets the badge once at start; onSysRedDotEvent refreshes it later.
        initInvitedTeamRed();
    }

    /**
     * 初始化团队邀请红点提示
     */
    public void initInvitedTeamRed() {
        // Reads the stored count for INVITE_USER_ADD. Any positive count shows the badge; zero or
        // less hides it.
        int count = SysRedDotService.getSysRedDotCount(ComDict.SysType.INVITE_USER_ADD.getType());
        binding.roundRedButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCompleted(int requestCode) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
    }

    @Override
    public void onNext(Object result, int requestCode) {
        // Dismissed on every answer, including IS_COM_ADMIN, for which no dialog was shown.
        dismiss();
        if (requestCode == RequestTag.SET_REGIS_STEP) {
            // Updates the cached user so its step code matches the step just sent to the server.
            // It then opens the welcome screen and closes this one.
            UserInfo userInfo = LoginManager.getInstance().getUserInfo();
            userInfo.setRegisStepCode(Dict.RegisStepCode.BIUO_REGISTER_SUCCESS.getType());
            LoginManager.getInstance().setUserInfo(userInfo);
            WelcomeIntoActivity.start(this);
            finish();
        }
        // Checked separately from the branch above, so each request code reaches only its own
        // branch.
        if (requestCode == RequestTag.IS_COM_ADMIN) {
            if (TextUtils.isEmpty(result.toString())) {
                binding.createTeamLayout.setVisibility(View.VISIBLE);
            } else {
                binding.createTeamLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCompany(CreateCompany createCompany) {
        // A created company with an empty name is ignored. Otherwise the create row is hidden and
        // the screen closes.
        if (!TextUtils.isEmpty(createCompany.getName())) {
            binding.createTeamLayout.setVisibility(View.GONE);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyTeamSuccessEvent(ApplyTeamSuccessEvent event) {
        // Closes only on a non-null event that reports success.
        if (event != null && event.isSuccess()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysRedDotEvent(SysRedDotEvent event) {
        // Only red-dot changes of type INVITE_USER_ADD refresh the badge; null events and other
        // types are ignored.
        if (event != null && event.getSysRedDot() != null && ComDict.SysType.INVITE_USER_ADD == event.getSysRedDot()) {
            initInvitedTeamRed();
        }
    }
}
