/*
 * Account-and-password login. login validates the trimmed fields and privacy consent, shows a
 * loading dialog and sends a USER_LOGIN request through LoginManager. onNext then chains a
 * user-info request as code 2, and only its success closes the open activities and starts
 * MainActivity. A failure in either step closes the dialog and shows the error text.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.entity.query.ZytLogin;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.login.LoginOtherContentView;
import com.briviro.zeyt.utils.FinishActivityManager;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 描述:账号密码登录；登录成功保存令牌与用户（LoginManager.login），再取完整的用户信息（含注册步骤）后进入主页面
 */
public class LoginActivity extends BaseActivity {
    private EditText account;
    private EditText password;
    private LoginOtherContentView otherContentView;

    public static void start(Activity activity, boolean isShowOtherLogin) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("SHOW_OTHER_LOGIN", isShowOtherLogin);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        account = findViewById(R.id.account);
        password = findViewById(R.id.password);
        otherContentView = findViewById(R.id.otherContentView);
        findViewById(R.id.login).setOnClickListener(v -> login());
        findViewById(R.id.forgetPassword).setOnClickListener(v -> ForgetPasswordActivity.start(this, "FORGET_PASSWORD"));
    }

    /**
     * Checks run in order: username, then password, then privacy consent. The first failure shows
     * its toast and nothing is sent. Input is trimmed first, so "  abc " becomes "abc".
     */
    private void login() {
        String username = account.getText().toString().trim();
        String pass = password.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            ToastUtils.showShort(this, R.string.phone_hint);
            return;
        }
        if (StringUtils.isEmpty(pass)) {
            ToastUtils.showShort(this, R.string.password_hint);
            return;
        }
        if (!otherContentView.isAgreePrivacy()) {
            ToastUtils.showShort(this, R.string.login_privacy_agree);
            return;
        }
        // The dialog stays up across both requests. It closes in onNext for code 2, or in onError.
        show();
        LoginManager.getInstance().login(this, RequestTag.USER_LOGIN, new ZytLogin(username, pass));
    }

    @Override
    public void onNext(Object result, int requestCode) {
        // Code 2 is the follow-up user-info request. It must differ from RequestTag.USER_LOGIN, or
        // this first branch would catch it.
        if (RequestTag.USER_LOGIN == requestCode) {
            // 令牌已保存，取当前用户（注册步骤决定能否进入主页面）
            LoginManager.getInstance().getUserInfo(this, 2, "");
        } else if (2 == requestCode) {
            // Success of the user-info step ends the flow: the dialog closes,
            // FinishActivityManager finishes the open activities, and then the main page starts.
            dismiss();
            FinishActivityManager.getManager().finishAllActivity();
            MainActivity.start(this);
        }
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onCompleted(int requestCode) {

    }
}
